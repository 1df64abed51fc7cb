/*
 * Captures RequestResult<AfterSaleItem> as a runtime type token for decoding a single after-sale
 * payload.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.AfterSaleItem

class AfterSaleResultType : TypeToken<RequestResult<AfterSaleItem>>()
