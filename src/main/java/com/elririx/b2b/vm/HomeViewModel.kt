package com.elririx.b2b.vm

import android.app.Application
import app.api.request.ShopNoticeListResultType
import app.http.EasyHttp
import app.util.json.JsonUtils
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.HomeInfo
import com.elririx.b2b.entity.ShopNoticeItem

/**
 * Home page state: the last home response, the replenish answer and the shop notices.
 */
class HomeViewModel(application: Application) : AppListViewModel(application) {

    /**
     * The last home response; PurchaseNotificationObserver sets its notification flag before
     * posting it.
     */
    var homeInfo: HomeInfo? = null

    /**
     * The answer of fronted/subscribe/replenish: replenished pre-ordered goods are waiting.
     */
    var loadingNotices = false

    /**
     * Set once the purchase notification has been shown, so later loads no longer show it.
     */
    var purchaseNotificationShown = false

    /**
     * Stands in for the replenish answer when nobody is logged in.
     */
    val mRequestResult = RequestResult<Any>()

    /**
     * Loads the shop notices into the ShopNoticeItem list LiveData.
     */
    fun loadNotices() {
        val request = EasyHttp.get("fronted/article/notice/list")
            .observeAs(ShopNoticeListResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
        val observer = object : RequestObserver<Any>() {
            override fun onRequestSuccess(data: Any?, msg: String?) {
                val list = data as List<ShopNoticeItem>?
                getListLiveData(ShopNoticeItem::class.java).value = LiveDataResult.success(list)
            }
        }
        request.subscribe(observer)
        addDisposable(observer)
    }
}
