/*
 * Loads the cart list and keeps the items the user had checked still checked across reloads. It
 * also joins checked ids into one string and builds delete requests for cart items. cartGoods is
 * the single list shared by the load callback and callers. checkedIds is scratch state rebuilt on
 * each successful load.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import app.list.transform.LoadingFinallyTransformer
import app.api.request.CartGoodsResultType
import app.shop.main.repository.CartRepository
import app.api.request.PlainResultType13
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.entity.CartGoodsListInfo
import io.reactivex.Observable

class CartViewModel(application: Application) : AppListViewModel(application) {
    val cartRepository = CartRepository()
    val cartGoods: ArrayList<CartGoods>
    val checkedIds = ArrayList<Int>()
    /**
     * Sends a GET to fronted/cart/get and wraps the stream with LoadingFinallyTransformer for this
     * view model. The observer is passed to addDisposable after it subscribes.
     */
    fun loadCart() {
        val request = HttpRequests.get("fronted/cart/get")
            .observeAs(CartGoodsResultType())
            .compose(LoadingFinallyTransformer(this))
        val observer: RequestObserver<*> = object : RequestObserver<CartGoodsListInfo>() {
            public override fun onRequestSuccess(data: CartGoodsListInfo, requestUrl: String) {
                // Snapshots the checked ids of the current list before it is replaced. For
                // example, take an old list of 3 (checked) and 5, and a new response of 3, 5 and
                // 7. Item 3 is checked again, while 5 and 7 keep the flag they arrived with, since
                // the flag is only ever set to true.
                checkedIds.clear()
                checkedIds.clear()
                if (cartGoods.size > 0) {
                    for (goods in cartGoods) {
                        if (goods.isChecked) {
                            checkedIds.add(goods.cartItemId)
                        }
                    }
                }
                this@CartViewModel.cartGoods.clear()
                this@CartViewModel.cartGoods.addAll(data.items)
                val goodData = this@CartViewModel.cartGoods
                if (checkedIds.size > 0) {
                    for (goods in goodData) {
                        if (checkedIds.contains(goods.cartItemId)) {
                            goods.isChecked = true
                        }
                    }
                }
                // Observers receive the merged list through the CartGoods list live data.
                getListLiveData(CartGoods::class.java).setValue(LiveDataResult.success(cartGoods))
            }
        }
        request.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Items 3 (checked), 5 (unchecked) and 7 (checked) give "3,7", and no checked items give "". A
     * comma goes only before the second and later ids.
     */
    fun joinCheckedIds(cartGoods: List<CartGoods>): String {
        val ids = StringBuilder()
        for (s in cartGoods.indices) {
            val goods = cartGoods[s]
            if (goods.isChecked) {
                if (ids.isNotEmpty()) {
                    ids.append(",")
                }
                ids.append(goods.cartItemId)
            }
        }
        return ids.toString()
    }

    /**
     * Returns the request unsubscribed, so nothing is sent until the caller subscribes. The id
     * travels as a cartItemId header, and status changes go to statusEvent.
     */
    fun deleteCartItem(cartItemId: String?): Observable<RequestResult<*>> {
        return HttpRequests.post("fronted/cart/delete")
            .addHeader("cartItemId", cartItemId)
            .observeAs(PlainResultType13())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
    }

    init {
        cartGoods = ArrayList()
    }
}
