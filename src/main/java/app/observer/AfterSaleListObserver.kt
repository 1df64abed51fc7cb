/*
 * Builds up paged after-sale results in the view model's shared afterSaleItems list and publishes
 * the whole list on each success. Every page after the first is appended to the items that earlier
 * pages left.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.vm.OrderViewModel

class AfterSaleListObserver(val viewModel: OrderViewModel, val refresh: Int) : RequestObserver<Any>() {

    override fun onRequestSuccess(output: Any?, msg: String?) {
        // The cast is to a non-null list, so a null payload throws here before the list is
        // touched.
        val result = output as MutableList<AfterSaleItem>
        // The first page replaces the list
        if (refresh == 1) {
            viewModel.afterSaleItems.clear()
        }
        viewModel.afterSaleItems.addAll(result)
        val afterSaleItems = viewModel.afterSaleItems
        viewModel.getListLiveData(AfterSaleItem::class.java).value = LiveDataResult.success(afterSaleItems)
    }
}
