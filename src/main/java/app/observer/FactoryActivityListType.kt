/*
 * Gson type token that keeps the generic RequestResult<List<FactoryActivity>> type for
 * deserialization.
 */
package app.observer

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.FactoryActivity

class FactoryActivityListType : TypeToken<RequestResult<List<FactoryActivity>>>()
