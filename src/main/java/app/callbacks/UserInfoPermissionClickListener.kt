/*
 * Forwards a click to the user info screen so that it requests its permissions.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.UserInfoActivity

class UserInfoPermissionClickListener (private val owner:UserInfoActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        owner.requestPermission()
    }
}
