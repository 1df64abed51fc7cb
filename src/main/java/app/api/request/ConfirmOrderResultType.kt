/*
 * Captures RequestResult<ConfirmSubmitOrderInfo> as a runtime type token so Gson can decode the
 * order-confirmation payload.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.ConfirmSubmitOrderInfo

class ConfirmOrderResultType : TypeToken<RequestResult<ConfirmSubmitOrderInfo>>()
