package app.observer

import app.api.request.VoidResultType
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestResultException
import com.elririx.b2b.vm.UserViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import lib.http.Http

class AvatarUploadMapper(private val viewModel: UserViewModel) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val requestResult = o as RequestResult<String>
        return if (requestResult.isSuccess) {
            viewModel.setToken(requestResult.data)
            Http.postForm("fronted/member/update/avatar")
                .addHeader("avatar", requestResult.data)
                .observeAs(VoidResultType())
        } else {
            Observable.error<Any>(
                RequestResultException(requestResult.responseCode, requestResult.message)
            )
        }
    }
}
