/*
 * Loads the coupon center list for a goods id and claims single coupons. Both methods build a POST
 * with the id as a header and pass it through ioMainTransformer and the statusEvent status hook.
 * Each then subscribes a RequestObserver and hands it to addDisposable.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import app.api.request.CouponCenterResultType
import app.shop.main.repository.CouponRepository
import app.api.request.PlainResultType as ReceiveCouponResultType
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.CouponCenterInfo

class CouponViewModel(application: Application) : AppViewModel(application) {

    val couponRepository = CouponRepository()

    fun loadCouponCenter(goodsId: String?) {
        val request = HttpRequests.post("fronted/coupon/center")
            .addHeader("goodsId", goodsId)
            .observeAs(CouponCenterResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
        val observer: RequestObserver<*> = object : RequestObserver<List<CouponCenterInfo>>() {
            // The list from the response goes straight to the CouponCenterInfo list live data,
            // with no merging into earlier results.
            public override fun onRequestSuccess(data: List<CouponCenterInfo>, requestUrl: String) {
                getListLiveData(CouponCenterInfo::class.java).setValue(LiveDataResult.success(data))
            }
        }
        request.subscribe(observer)
        addDisposable(observer)
    }

    fun receiveCoupon(couponId: Int) {
        val request = HttpRequests.post("fronted/mem_coupon/receive")
            .addHeader("couponId", couponId)
            .observeAs(ReceiveCouponResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
        // ReceiveObserver only shows a success hint, so nothing in this view model changes after a
        // claim. A caller that needs fresh data must call loadCouponCenter again.
        val observer: RequestObserver<*> = ReceiveObserver()
        request.subscribe(observer)
        addDisposable(observer)
    }
}
