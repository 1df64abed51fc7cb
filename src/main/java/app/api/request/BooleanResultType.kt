/*
 * Captures RequestResult<Boolean> as a runtime type token so Gson can decode it.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult

class BooleanResultType: TypeToken<RequestResult<Boolean>>()
