/*
 * On a successful user info request, marks the session as logged in and persists a non-null user
 * info under the user info key. It then publishes the user info to the view model, even when it is
 * null.
 */
package app.observer

import app.session.LoginManager
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.UserInfo
import com.elririx.b2b.vm.LoginViewModel
import app.util.storage.StorageManager

class LoginSuccessObserver(private val viewModel: LoginViewModel) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val userInfo = data as UserInfo?
        LoginManager.isLoggedIn = true
        if (userInfo != null) {
            StorageManager.mStorageStrategy.putParcelable("USER_INFO", userInfo)
        }
        viewModel.getLiveData(
            UserInfo::class.java
        ).setValue(LiveDataResult.success(userInfo))
    }
}
