/*
 * Casts a successful request's payload to a nullable AccountsInfo and publishes it as a success
 * result on the MyViewModel live data keyed by AccountsInfo.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.AccountsInfo
import com.elririx.b2b.vm.MyViewModel

class AccountsInfoObserver(val viewModel: MyViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as AccountsInfo?
        viewModel.getLiveData(AccountsInfo::class.java).value = LiveDataResult.success(result)
    }
}
