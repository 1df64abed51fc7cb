/*
 * Once permissions are granted, opens the picture picker from the feedback screen; only the
 * granted case is handled here.
 */
package app.callbacks

import app.permission.PermissionCallback
import com.elririx.b2b.activity.FeedbackActivity
import com.elririx.b2b.activity.SelectPictureActivity

class FeedbackPermissionCallback(private val activity: FeedbackActivity) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>?) {
        SelectPictureActivity.start(this.activity)
    }
}
