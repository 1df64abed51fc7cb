/*
 * Gson type token capturing a RequestResult that holds a list of MessageItem entries.
 */
package app.api.request

import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.MessageItem

class MessageListResultType : TypeToken<RequestResult<List<MessageItem>>>()
