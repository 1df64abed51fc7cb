/*
 * On a successful login request, records the current time under the token refresh time key and
 * shows a success hint. It then saves the entered account and password to storage and publishes
 * the login info to the view model.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.entity.LoginInfo
import com.elririx.b2b.vm.LoginViewModel
import app.util.storage.StorageManager

class LoginInfoObserver(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String
) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val loginInfo = data as LoginInfo?

        StorageManager.mStorageStrategy.putLong("REFRESH_TOKEN_TIME", System.currentTimeMillis())

        HintToaster.showHintRes(R.string.success_login, HintStatus.SUCCESS)

        // Both values come from the constructor, not from the response.
        StorageManager.mStorageStrategy.putString("LOGIN_ACCOUNT", account)
        StorageManager.mStorageStrategy.putString("LOGIN_PASSWORD", password)

        viewModel.getLiveData(
            LoginInfo::class.java
        ).setValue(LiveDataResult.success(loginInfo))
    }
}
