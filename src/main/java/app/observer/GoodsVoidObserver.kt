/*
 * Publishes the nullable Void result of a successful request on the GoodsViewModel live data keyed
 * by Void.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.GoodsViewModel

class GoodsVoidObserver(val viewModel: GoodsViewModel) : RequestObserver<Any>() {

    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as Void?
        viewModel.getLiveData(Void::class.java).value = LiveDataResult.success(result)
    }
}
