/*
 * Gson type token capturing a RequestResult whose data is a single String.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult

class TokenResultType : TypeToken<RequestResult<String>>()
