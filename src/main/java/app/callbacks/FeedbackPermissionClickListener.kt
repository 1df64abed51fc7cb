/*
 * Forwards a click to the feedback screen so that it requests its permissions.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.FeedbackActivity

class FeedbackPermissionClickListener (private val owner:FeedbackActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        owner.requestPermission()
    }
}
