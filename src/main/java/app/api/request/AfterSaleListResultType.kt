/*
 * Captures RequestResult<List<AfterSaleItem>> as a type token, so Gson can decode a list payload.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.AfterSaleItem

class AfterSaleListResultType: TypeToken<RequestResult<List<AfterSaleItem>>>()
