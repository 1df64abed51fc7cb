/*
 * Keeps a paged list of order items in the view model's orderItems and publishes the whole
 * accumulated list after each page. Failures are handled here instead of in the base class.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.OrderItemInfo
import com.elririx.b2b.vm.OrderViewModel

internal class OrderItemListObserver(private val viewModel: OrderViewModel, private val pageIndex: Int) : RequestObserver<Any>() {
    override fun onRequestFail(errorTip: String?, extra: String?) {
        // Only a tip containing searchKeywordContainsSensitive is surfaced, as a success on the
        // String live data; other failures do nothing here, because super.onRequestFail is not
        // called.
        if (errorTip?.contains("searchKeywordContainsSensitive") == true) viewModel.getLiveData(String::class.java).value = LiveDataResult.success(errorTip)
    }

    override fun onRequestSuccess(data: Any?, message: String?) {
        val orderItemInfos = data as List<OrderItemInfo>
        // Page 1 starts the list over; any other page index appends to it.
        if (pageIndex == 1) viewModel.orderItems.clear()
        viewModel.orderItems.addAll(orderItemInfos)
        viewModel.getListLiveData(OrderItemInfo::class.java).value = LiveDataResult.success(viewModel.orderItems)
    }
}
