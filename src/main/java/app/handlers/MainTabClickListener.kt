package app.handlers

import android.view.View
import com.elririx.b2b.activity.MainActivity

/**
 * Goes to the first tab of the main screen (the home page), e.g. to use a coupon.
 */
object MainTabClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        MainActivity.launch(v.context, 0)
    }
}
