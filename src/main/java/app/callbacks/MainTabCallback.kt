/*
 * When the login check reports back, switches the main screen to the tab index given at
 * construction, whether or not a login just happened.
 */
package app.callbacks

import app.session.LoginManager
import com.elririx.b2b.activity.MainActivity

class MainTabCallback(val activity: MainActivity, private val index: Int) : LoginManager.LoginCallback {
    override fun onResult(justLoggedIn: Boolean) {
        this.activity.switchTab(index)
    }
}
