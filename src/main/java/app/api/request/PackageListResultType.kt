/*
 * Captures RequestResult<List<PackageListItem>> as a type token, so Gson keeps the list element
 * type.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.PackageListItem

class PackageListResultType: TypeToken<RequestResult<List<PackageListItem>>>()
