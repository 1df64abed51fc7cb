/*
 * Casts a successful request's payload to a nullable AfterSaleItem and publishes it as a success
 * result on the OrderViewModel live data keyed by that class.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.vm.OrderViewModel

class AfterSaleItemObserver(val viewModel: OrderViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as AfterSaleItem?
        viewModel.getLiveData(AfterSaleItem::class.java).value = LiveDataResult.success(result)
    }
}
