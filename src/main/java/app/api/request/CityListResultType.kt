/*
 * Captures RequestResult<List<CityInfo>> as a type token, so Gson keeps the list element type.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.dialog.city.CityInfo
import com.calmero.shop.common.request.RequestResult

class CityListResultType : TypeToken<RequestResult<List<CityInfo>>>()
