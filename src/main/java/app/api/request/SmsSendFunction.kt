/*
 * RxJava mapping step that turns an earlier token response into the SMS send request. On success,
 * the response's data string becomes the random header, and its double MD5 becomes the token
 * header. On failure, the stream ends in an error carrying the response's code and message. Its
 * Function-to-Observable shape fits flatMap after the call that returns the random string.
 */
package app.api.request

import app.ext.AnkoHelper
import app.http.EasyHttp as NetRequest
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestResultException

class SmsSendFunction constructor(
    @Suppress("MemberVisibilityCanBePrivate") val smsApi: FileUploadApi,
    val mobile: String
) : io.reactivex.functions.Function<RequestResult<*>, io.reactivex.Observable<RequestResult<*>>> {

    override fun apply(smsToken: RequestResult<*>): io.reactivex.Observable<RequestResult<*>> {
        return if (smsToken.isSuccess) {
            // A payload that is not a String makes this cast throw ClassCastException.
            val randomCode = smsToken.data as String
            // Sends the mobile number, the random string and md5(md5(random)) as headers, and
            // reads the reply as a wildcard RequestResult.
            NetRequest.get("common/sms/send")
                .addHeader("mobile", mobile)
                .addHeader("random", randomCode)
                .addHeader("token", AnkoHelper.md5(AnkoHelper.md5(randomCode)))
                .observeAs(RequestResultType())
        } else {
            // Turning a failed result into an error keeps the server's code and message for the
            // subscriber's error handler.
            io.reactivex.Observable.error(
                    RequestResultException(
                            smsToken.responseCode,
                            smsToken.message
                    )
            )
        }
    }
}
