/*
 * Fetches the special-offer list over HTTP and publishes it as a success result in the list
 * LiveData keyed by SpecialOfferItem. The request's view status is also forwarded to statusEvent
 * while it runs.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.api.request.SpecialOfferListResultType
import app.shop.core.repository.SpecialOfferRepository
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.SpecialOfferItem

class SpecialOfferViewModel(application: Application) : AppListViewModel(application) {

    val mSpecialOfferRepository = SpecialOfferRepository()

    fun loadSpecialOffers() {
        // The form post goes to "special/list", is parsed with SpecialOfferListResultType, and
        // passes through both transformers before anyone subscribes.
        val request = EasyHttp.postForm("special/list")
            .observeAs(SpecialOfferListResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
        val observer = object : RequestObserver<Any>() {
            override fun onRequestSuccess(data: Any?, msg: String?) {
                // This cast is unchecked, and a null payload stays null and is still published as
                // a success result.
                val list = data as List<SpecialOfferItem>?
                getListLiveData(SpecialOfferItem::class.java).value = LiveDataResult.success(list)
            }
        }
        request.subscribe(observer)
        // The observer is registered after subscribing, so the view model keeps it among its
        // disposables.
        addDisposable(observer)
    }
}
