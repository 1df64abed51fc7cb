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
 * 订单：下单预处理、确认收货、再次购买、撤销售后。
 * 下单预处理的结果发到 SubmitOrderInfo，其余操作成功后发一个 Void 事件
 */
class OrderViewModel(application: Application) : AppListViewModel(application) {

    @JvmField
    val mOrderRepository = OrderRepository()

    /**
     * 已加载的订单，分页结果由 OrderItemListObserver 追加
     */
    val orderItems = ArrayList<OrderItemInfo>()

    /**
     * 已加载的售后单，分页结果由 AfterSaleListObserver 追加
     */
    val afterSaleItems = ArrayList<AfterSaleItem>()

    /**
     * 下单预处理：购物车结算传 cartItemIds（逗号分隔），立即购买传 goodsId 和 count；
     * type 为 cart / goods / combination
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
     * 确认收货
     */
    fun confirmOrder(orderId: Int) {
        postAction("fronted/order/confirm", "orderId", orderId)
    }

    /**
     * 再次购买：把订单里的商品重新加入购物车
     */
    fun repurchaseOrder(orderId: Int) {
        postAction("fronted/order/repurchase", "orderId", orderId)
    }

    /**
     * 撤销售后申请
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
