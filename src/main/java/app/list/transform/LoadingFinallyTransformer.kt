/*
 * Wraps a request stream for a list view model: it applies the JsonUtils thread transformer,
 * reports request state through the view model's statusEvent, and sets enabled to false once the
 * stream ends, fails or is disposed.
 */
package app.list.transform

import app.util.json.JsonUtils
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestViewStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/***********************
 * 配合LiveData使用
 * 通过 statusEvent 通知请求状态，结束时将 enabled 置为 false
 */
class LoadingFinallyTransformer<T>(
    private val viewModel: AppListViewModel?
) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent<T>(viewModel!!.statusEvent, viewModel.enabled))
            .doFinally { viewModel.enabled = false }
    }
}
