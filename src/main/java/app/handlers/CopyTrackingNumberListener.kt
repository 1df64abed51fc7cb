package app.handlers

import android.content.ClipData
import android.text.TextUtils
import android.view.View
import app.hint.HintStatus
import app.hint.HintToaster
import com.elririx.b2b.R
import com.elririx.b2b.adapter.LogisticsHeaderRvAdapter

/**
 * Copies the tracking number last bound in the header to the clipboard; nothing is copied while
 * it is empty.
 */
class CopyTrackingNumberListener(private val adapter: LogisticsHeaderRvAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val trackingNo = adapter.trackingNo
        if (TextUtils.isEmpty(trackingNo)) return
        adapter.clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", trackingNo))
        HintToaster.showHintRes(R.string.str__copy_success, HintStatus.SUCCESS)
    }
}
