/*
 * Captures RequestResult<List<CouponInfo>> as a type token, keeping the element type for Gson.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.CouponInfo

class CouponResultType : TypeToken<RequestResult<List<CouponInfo>>>()
