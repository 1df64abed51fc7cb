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
class LoadingFinallyTransformer<Upstream, Downstream>(
    private val viewModel: AppListViewModel?
) : ObservableTransformer<Upstream, Downstream> {
    override fun apply(upstream: Observable<Upstream>): ObservableSource<Downstream> {
        // viewModel!! throws when this was built with null. enabled is read once, when apply runs.
        // doFinally resets it to false on complete, error or dispose.
        return upstream
            .compose<Downstream>(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent<Downstream>(viewModel!!.statusEvent, viewModel.enabled))
            .doFinally { viewModel.enabled = false }
    }
}
