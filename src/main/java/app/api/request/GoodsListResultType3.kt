/*
 * Captures RequestResult<List<Goods>> as a type token, keeping the element type for Gson.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.Goods

class GoodsListResultType3: TypeToken<RequestResult<List<Goods>>>()
