/*
 * Publishes a nullable Int result on OrderViewModel live data. The key is Int::class.java, the
 * primitive int class, and not Integer.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.OrderViewModel

class IntegerObserver(val viewModel: OrderViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result: Int? = t as Int?
        viewModel.getLiveData(Int::class.java).value = LiveDataResult.success(result)
    }
}
