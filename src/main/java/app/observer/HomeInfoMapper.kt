/*
 * Maps the home info response into the next step of an RxJava chain. A successful result is stored
 * on the view model. Then, for a logged-in user, a replenish query is sent; otherwise a prebuilt
 * false result is emitted. A failed result becomes an error stream.
 */
package app.observer

import app.api.request.BooleanResultType
import app.session.LoginManager
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestResultException
import com.elririx.b2b.entity.HomeInfo
import com.elririx.b2b.vm.HomeViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import app.http.EasyHttp as Http

class HomeInfoMapper(private val viewModel: HomeViewModel) :
    Function<Any, ObservableSource<out RequestResult<*>>> {
    override fun apply(o: Any): ObservableSource<out RequestResult<*>> {
        val requestResult = o as RequestResult<HomeInfo>
        return if (requestResult.isSuccess) {
            viewModel.homeInfo = requestResult.data
            if (LoginManager.isLoggedIn) {
                Http.get("fronted/subscribe/replenish")
                    .observeAs(BooleanResultType())
            } else {
                // Not logged in: answer with a ready "no replenish" result instead of a request
                val replenishResult = viewModel.mRequestResult
                // The reused view model result is filled in to look like a successful false
                // answer, so the next stage handles both branches alike.
                replenishResult.status = true
                replenishResult.responseCode = "success"
                replenishResult.data = false
                Observable.just(replenishResult)
            }
        } else {
            Observable.error<RequestResult<*>>(
                RequestResultException(requestResult.responseCode, requestResult.message)
            )
        }
    }
}
