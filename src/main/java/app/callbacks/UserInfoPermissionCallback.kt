/*
 * Once permissions are granted, opens the picture picker from the user info screen; only the
 * granted case is handled here.
 */
package app.callbacks

import app.permission.PermissionCallback
import com.elririx.b2b.activity.SelectPictureActivity
import com.elririx.b2b.activity.UserInfoActivity

class UserInfoPermissionCallback (private val activity: UserInfoActivity):PermissionCallback{
    override fun onGranted(permissions: MutableList<String>?) {
        SelectPictureActivity.start(this.activity)
    }
}
