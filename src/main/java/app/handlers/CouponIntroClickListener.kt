package app.handlers

import android.text.TextUtils
import android.view.View
import app.dialog.ContentDialog
import com.elririx.b2b.entity.CouponInfo

/**
 * Shows the coupon's full intro in a content dialog; a coupon without intro shows nothing.
 */
class CouponIntroClickListener(private val info: CouponInfo?) : View.OnClickListener {
    override fun onClick(v: View) {
        val intro = info?.intro
        if (TextUtils.isEmpty(intro)) return
        ContentDialog(v.context).run {
            contentText.text = intro
            dialog.show()
        }
    }
}
