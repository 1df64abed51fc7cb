/*
 * Gives Gson the full generic type RequestResult<AccountsInfo> for parsing a response.
 */
package app.observer

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.AccountsInfo

class AccountsInfoTypeToken : TypeToken<RequestResult<AccountsInfo>>()
