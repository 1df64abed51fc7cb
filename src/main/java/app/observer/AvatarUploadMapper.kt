/*
 * Maps one request result into the next request of an RxJava chain. A successful result feeds its
 * data string into a form post to the avatar update path, and a failed one becomes an error
 * stream.
 */
package app.observer

import app.api.request.RequestResultType
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestResultException
import com.elririx.b2b.vm.UserViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import app.http.EasyHttp as Http

class AvatarUploadMapper(private val viewModel: UserViewModel) : Function<Any, ObservableSource<out RequestResult<*>>> {
    override fun apply(o: Any): ObservableSource<out RequestResult<*>> {
        val requestResult = o as RequestResult<String>
        return if (requestResult.isSuccess) {
            // SettingSaveObserver later publishes this stored value.
            viewModel.token = requestResult.data
            Http.postForm("fronted/member/update/avatar")
                .addHeader("avatar", requestResult.data)
                .observeAs(RequestResultType())
        } else {
            // The error carries the failed code and message, so downstream stages stop instead of
            // posting.
            Observable.error<RequestResult<*>>(
                RequestResultException(requestResult.responseCode, requestResult.message)
            )
        }
    }
}
