/*
 * Captures RequestResult<OrderDetail> as a runtime type token so Gson can decode it.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.OrderDetail

class OrderDetailResultType : TypeToken<RequestResult<OrderDetail>>()
