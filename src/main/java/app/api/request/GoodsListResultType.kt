/*
 * Captures RequestResult<GoodsListInfo> as a runtime type token so Gson can decode the goods-list
 * wrapper.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.GoodsListInfo

class GoodsListResultType: TypeToken<RequestResult<GoodsListInfo>>()
