package app.api.request

import app.common.AnkoHelper
import app.http.NetRequest
import com.calmero.shop.common.request.RequestResult
import com.calmero.shop.common.request.RequestResultException

class SmsSendFunction constructor(
    @Suppress("MemberVisibilityCanBePrivate") val smsApi: FileUploadApi,
    val mobile: String
) : m.a.m.c_2<RequestResult<*>, m.a.d<RequestResult<*>>> {

    override fun apply(smsToken: RequestResult<*>): m.a.d<RequestResult<*>> {
        return if (smsToken.isSuccess) {
            val randomCode = smsToken.data as String
            NetRequest.get("common/sms/send")
                .addHeader("mobile", mobile)
                .addHeader("random", randomCode)
                .addHeader("token", AnkoHelper.md5(AnkoHelper.md5(randomCode)))
                .observeAs(RequestResultType())
        } else {
            m.a.d.d(
                    RequestResultException(
                            smsToken.responseCode,
                            smsToken.message
                    )
            )
        }
    }
}
