package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.ShopNoticeItem

/**
 * Payload is a JSON array of shop notices.
 */
class ShopNoticeListResultType : TypeToken<RequestResult<List<ShopNoticeItem>>>()
