/*
 * Publishes the login info from a successful response, null included, to this view model's login
 * info live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.LoginInfo
import com.elririx.b2b.vm.MyViewModel

class MyLoginObserver(private val viewModel: MyViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val result = data as LoginInfo?
        viewModel.getLiveData(LoginInfo::class.java).setValue(LiveDataResult.success(result))
    }
}
