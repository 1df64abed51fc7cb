/*
 * On a click, opens the cart from the factory activity detail screen by way of the login manager's
 * login-then-start path.
 */
package app.callbacks

import android.view.View
import app.session.LoginManager
import com.elririx.b2b.activity.CartActivity
import com.elririx.b2b.activity.FactoryActivityDetailActivity

class OpenCartClickListener(val activity: FactoryActivityDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginManager.loginThenStart(this.activity, CartActivity::class.java)
    }
}
