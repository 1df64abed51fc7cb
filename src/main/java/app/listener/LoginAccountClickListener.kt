/*
 * Posts a success result carrying "RESULT_APPLY_ACCOUNT" to the login view model's String
 * LiveData; a null view model or LiveData means nothing happens.
 */
package app.listener

import android.view.View
import com.calmero.lib.base.base.LiveDataResult
import com.elririx.b2b.fragment.LoginFragment

class LoginAccountClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loginViewModel?.getLiveData(String::class.java)?.value = LiveDataResult.success("RESULT_APPLY_ACCOUNT")
    }
}
