/*
 * Handles a goods search response. On success it adds the page of goods, with default quantities
 * set, to the view model's shared goodsList and publishes the whole list. For a non-empty keyword
 * it also stores the keyword in SessionHolder and sends a form POST that reports the search. On
 * failure, only the two matched codes reach the view model, through its String live data. This
 * override ignores all other codes.
 */
package app.observer

import android.text.TextUtils
import app.http.EasyHttp
import app.http.request.CallbackObserver
import app.http.request.StartConsumer
import app.http.rx.RxSchedulers as RxUtils
import app.session.NoOpProgressListener
import app.session.SessionHolder
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.entity.GoodsListInfo
import com.elririx.b2b.vm.GoodsViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle

class GoodsSearchObserver(
    val viewModel: GoodsViewModel,
    val keyword: String?,
    val refresh: Int
) : RequestObserver<Any>() {

    override fun onRequestFail(code: String, msg: String) {
        // Matching uses contains, so any code that holds either marker as a substring is passed on
        // unchanged as the code string.
        if (code.contains("searchKeywordContainsSensitive") || (code.contains("searchOutOfLimited"))) {
            val liveData = viewModel.getLiveData(String::class.java)
            liveData.value = LiveDataResult.success(code)
        }
    }

    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as GoodsListInfo
        // The null check after isEmpty lets Kotlin smart-cast keyword to String. The block is
        // skipped when keyword is null or empty.
        if (!TextUtils.isEmpty(keyword) && keyword != null) {
            // Read later by GoodsDetailVisitObserver, which sends it as the keyword of the visit
            // report.
            SessionHolder.lastSearchKeyword = keyword
            val content = "\u641c\u7d22" + keyword
            val url = "http://www.shop.example/search?keyword=" + keyword
            // Report the search to the analysis endpoint
            val request = EasyHttp.postForm("fronted/analysis/save")
            request.addHeader("title", "\u641c\u7d22\u7ed3\u679c")
            request.addHeader("keyword", keyword)
            request.addHeader("content", content)
            request.addHeader("goodsId", null)
            request.addHeader("goodsName", null)
            request.addHeader("url", url)
            request.addHeader("type", "search")
            request.addHeader("source", "app")
            request.addHeader("domain", "http://www.shop.example")
            // Nothing else in this method uses the report's outcome: the listener does nothing and
            // the search list does not depend on it.
            val listener = NoOpProgressListener()
            request.buildObservable()
            val observable = request.buildObservable().compose(RxUtils.ioMain())
            // StartConsumer is the action run on subscribe. The dispose action is the empty one.
            val onSubscribe = StartConsumer(request, listener)
            val onDispose = Functions.EMPTY_ACTION
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null")
            ObjectHelper.requireNonNull(onDispose, "onDispose is null")
            // Creating ObservableDoOnLifecycle after the same non-null checks is what
            // Observable.doOnLifecycle does. Subscribing here sends the report.
            ObservableDoOnLifecycle(observable, onSubscribe, onDispose).subscribe(CallbackObserver(request, listener))
        }
        // The first page replaces the list
        if (refresh == 1) {
            viewModel.goodsList.clear()
        }
        val goodsList = viewModel.goodsList
        val records = result.pageable.data
        // Default quantities are set before addAll, so the records are already prepared when they
        // enter the shared list.
        GoodsViewModel.setDefaultQuantities(viewModel, records)
        goodsList.addAll(records)
        val liveData = viewModel.getListLiveData(Goods::class.java)
        liveData.value = LiveDataResult.success(goodsList)
    }
}
