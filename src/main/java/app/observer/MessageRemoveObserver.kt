/*
 * On success, removes the message at the position given at construction and republishes the list.
 * The index must still match the list when the response arrives.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.MessageItem
import com.elririx.b2b.vm.MessageViewModel

class MessageRemoveObserver(
    private val viewModel: MessageViewModel,
    private val position: Int
) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        viewModel.messages.removeAt(position)
        viewModel.getListLiveData(MessageItem::class.java)
            .setValue(LiveDataResult.success(viewModel.messages))
    }
}
