/*
 * Captures RequestResult<CartGoodsListInfo> as a runtime type token for decoding the cart payload.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.CartGoodsListInfo

class CartGoodsResultType: TypeToken<RequestResult<CartGoodsListInfo>>()
