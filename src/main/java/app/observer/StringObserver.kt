/*
 * Casts a successful request's payload to a nullable String and publishes it on the MyViewModel
 * live data keyed by String.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.MyViewModel

class StringObserver(val viewModel: MyViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as String?
        viewModel.getLiveData(String::class.java).value = LiveDataResult.success(result)
    }
}
