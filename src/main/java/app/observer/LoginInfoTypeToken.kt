/*
 * Captures RequestResult<LoginInfo> as a full generic type for Gson parsing.
 */
package app.observer

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.LoginInfo

class LoginInfoTypeToken : TypeToken<RequestResult<LoginInfo>>()
