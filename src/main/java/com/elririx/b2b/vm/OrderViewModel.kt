package com.elririx.b2b.vm

import android.app.Application
import app.api.request.PlainResultType16
import app.api.request.SubmitOrderResultType
import app.http.EasyHttp
import app.http.rx.RxSchedulers
import app.observer.OrderActionObserver
import app.observer.SubmitOrderObserver
import app.shop.main.repository.OrderRepository
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.entity.OrderItemInfo

/**
 * Orders: order pre-treatment, confirm receipt, re-purchase, cancel after-sale. Pre-treatment posts
 * a SubmitOrderInfo; the other actions post a Void event when done.
 */
class OrderViewModel(application: Application) : AppListViewModel(application) {

    @JvmField
    val mOrderRepository = OrderRepository()

    /**
     * Loaded orders; OrderItemListObserver appends each page.
     */
    val orderItems = ArrayList<OrderItemInfo>()

    /**
     * Loaded after-sale items; AfterSaleListObserver appends each page.
     */
    val afterSaleItems = ArrayList<AfterSaleItem>()

    /**
     * Order pre-treatment: cart checkout sends cartItemIds (comma list), buy-now sends goodsId and
     * count; type is cart, goods or combination.
     */
    fun submitOrder(cartItemIds: String? = null, goodsId: Int? = null, count: Int? = null, type: String) {
        val observer = EasyHttp.post("fronted/order/pretreatment")
                .params("cartItemIds", cartItemIds)
                .params("id", goodsId)
                .params("quantity", count)
                .params("orderSubmitType", type)
                .params("source", "app")
                .observeAs(SubmitOrderResultType())
                .compose(RxSchedulers.ioMainTransformer())
                .compose(RequestViewStatus.setLiveEvent(statusEvent))
                .subscribeWith(SubmitOrderObserver(this))
        addDisposable(observer)
    }

    /**
     * Confirms receipt of the order.
     */
    fun confirmOrder(orderId: Int) {
        postAction("fronted/order/confirm", "orderId", orderId)
    }

    /**
     * Buys the order again: its goods go back into the cart.
     */
    fun repurchaseOrder(orderId: Int) {
        postAction("fronted/order/repurchase", "orderId", orderId)
    }

    /**
     * Cancels an after-sale application.
     */
    fun handleAfterSale(id: Int) {
        postAction("fronted/returns/cancel", "id", id)
    }

    private fun postAction(url: String, key: String, id: Int) {
        val observer = EasyHttp.post(url)
                .params(key, id)
                .observeAs(PlainResultType16())
                .compose(RxSchedulers.ioMainTransformer())
                .compose(RequestViewStatus.setLiveEvent(statusEvent))
                .subscribeWith(OrderActionObserver(this))
        addDisposable(observer)
    }
}
