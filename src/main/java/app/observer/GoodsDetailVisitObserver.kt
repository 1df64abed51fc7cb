/*
 * When a goods detail loads, it reports the visit to the analysis endpoint and then posts the
 * detail to the view model's LiveData. The report is built as a form POST whose values are all
 * sent as headers. It runs on the io scheduler with results on the main thread, wrapped in a
 * lifecycle operator whose subscribe hook is StartConsumer and whose dispose hook does nothing.
 */
package app.observer

import app.http.EasyHttp
import app.http.request.CallbackObserver
import app.http.request.StartConsumer
import app.http.rx.RxSchedulers as RxUtils
import app.session.NoOpProgressListener
import app.session.SessionHolder
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.vm.GoodsViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle

class GoodsDetailVisitObserver(val viewModel: GoodsViewModel) : RequestObserver<Any>() {

    override fun onRequestSuccess(output: Any?, msg: String?) {
        // A non-null output that is not a GoodsDetail throws ClassCastException here. A null
        // output skips the report, but the detail is still posted.
        val result = output as GoodsDetail?
        result?.let {
            val goodsId = result.id
            val goodsName = result.name
            // GoodsSearchObserver stores the last non-empty search keyword here, so the visit is
            // reported with that keyword.
            val keyword = SessionHolder.lastSearchKeyword
            // The id is turned into text because addHeader takes strings.
            val content = "\u8bbf\u95ee" + goodsName
            val goodsIdText = goodsId.toString()
            val url = "http://www.shop.example/detail?goodsId=$goodsId&type=1 "
            // Report the goods visit to the analysis endpoint
            val request = EasyHttp.postForm("fronted/analysis/save")
            request.addHeader("title", "\u8bbf\u95ee\u5546\u54c1")
            request.addHeader("keyword", keyword)
            request.addHeader("content", content)
            request.addHeader("goodsId", goodsIdText)
            request.addHeader("goodsName", goodsName)
            request.addHeader("url", url)
            request.addHeader("type", "detail")
            request.addHeader("source", "app")
            request.addHeader("domain", "http://www.shop.example")
            val listener = NoOpProgressListener()
            request.buildObservable()
            val observable = request.buildObservable().compose(RxUtils.ioMain())
            val onSubscribe = StartConsumer(request, listener)
            val onDispose = Functions.EMPTY_ACTION
            // These checks mirror RxJava's own null guards. Both values are built just above, so
            // neither is null.
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null")
            ObjectHelper.requireNonNull(onDispose, "onDispose is null")
            // StartConsumer runs on subscribe and dispose does nothing; the report's response goes
            // to CallbackObserver and is not checked before the detail is posted.
            ObservableDoOnLifecycle(observable, onSubscribe, onDispose).subscribe(CallbackObserver(request, listener))
        }
        // The result is posted whether or not the report was sent. With null output, the observers
        // get LiveDataResult.success(null).
        viewModel.getSingleLiveData(GoodsDetail::class.java, false).value = LiveDataResult.success(result)
    }
}
