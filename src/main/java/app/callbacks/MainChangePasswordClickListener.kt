/*
 * On a click, opens the change-password screen from the main screen and then marks the password
 * hint as shown.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.ChangePasswordActivity
import com.elririx.b2b.activity.MainActivity

class MainChangePasswordClickListener (private val activity: MainActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.startAct(ChangePasswordActivity::class.java)
        activity.passwordHintShown = true
    }
}
