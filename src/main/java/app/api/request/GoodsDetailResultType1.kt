/*
 * Captures RequestResult<GoodsDetail> as a runtime type token so Gson can decode goods detail.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.GoodsDetail

class GoodsDetailResultType1 : TypeToken<RequestResult<GoodsDetail>>()
