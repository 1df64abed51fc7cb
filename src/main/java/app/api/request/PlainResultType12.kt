/*
 * Captures RequestResult with a star-projected payload as a runtime type token.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult

class PlainResultType12 : TypeToken<RequestResult<*>>()
