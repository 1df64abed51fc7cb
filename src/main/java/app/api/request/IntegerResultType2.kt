/*
 * Captures RequestResult<Int?> as a type token; the payload may be null.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult

class IntegerResultType2 : TypeToken<RequestResult<Int?>>()
