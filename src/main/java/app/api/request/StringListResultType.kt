/*
 * Captures RequestResult<List<String>> as a type token, keeping the element type for Gson.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult

class StringListResultType: TypeToken<RequestResult<List<String>>>()
