/*
 * Holds the collection list state and builds cancel-favorite requests. collectionItems is not
 * filled in this class.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import app.api.request.PlainResultType as CancelFavoriteResultType
import app.shop.main.repository.CollectionRepository
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.entity.CollectionItem
import io.reactivex.Observable

class CollectionViewModel(application: Application) : AppListViewModel(application) {
    val collectionRepository = CollectionRepository()
    val collectionItems = ArrayList<CollectionItem>()
    /**
     * Posts to fronted/favorite/cancel with goodsId as a header and returns the stream
     * unsubscribed. The caller subscribes and owns the subscription, and request status is
     * reported through statusEvent.
     */
    fun cancelFavorite(goodsId: Int): Observable<RequestResult<*>> {
        return HttpRequests.post("fronted/favorite/cancel")
            .addHeader("goodsId", goodsId)
            .observeAs(CancelFavoriteResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
    }
}
