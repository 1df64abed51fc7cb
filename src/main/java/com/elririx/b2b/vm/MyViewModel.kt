package com.elririx.b2b.vm

import android.app.Application
import app.api.request.IntegerResultType
import app.http.EasyHttp
import app.util.json.JsonUtils
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppViewModel
import com.calmero.shop.common.request.RequestObserver

/**
 * State of the "my" tab; also gives the home and category top bars their unread message count.
 */
class MyViewModel(application: Application) : AppViewModel(application) {

    /**
     * Loads the number of unread messages into the Int LiveData (the message badge).
     */
    fun loadUnreadCount() {
        val request = EasyHttp.get("fronted/notice/count/unread")
            .observeAs(IntegerResultType())
            .compose(JsonUtils.ioMainTransformer())
        val observer = object : RequestObserver<Any>() {
            override fun onRequestSuccess(data: Any?, msg: String?) {
                getLiveData(Int::class.java).value = LiveDataResult.success(data as Int?)
            }
        }
        request.subscribe(observer)
        addDisposable(observer)
    }
}
