/*
 * Publishes a successful request's OrderDetail on the OrderViewModel live data keyed by that
 * class. The cast is non-null, so a null payload throws.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.OrderDetail
import com.elririx.b2b.vm.OrderViewModel

class OrderDetailObserver(val viewModel: OrderViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result: OrderDetail = t as OrderDetail
        viewModel.getLiveData(OrderDetail::class.java).value = LiveDataResult.success(result)
    }
}
