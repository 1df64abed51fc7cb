/*
 * Captures RequestResult<PackageListItem> as a runtime type token for decoding one package item.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.PackageListItem

class PackageItemResultType: TypeToken<RequestResult<PackageListItem>>()
