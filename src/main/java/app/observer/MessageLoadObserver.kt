/*
 * Appends a loaded page of messages to the view model's list and republishes it. An isRefresh
 * equal to 1 clears the list first, so a refresh replaces all earlier pages.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.MessageItem
import com.elririx.b2b.vm.MessageViewModel

class MessageLoadObserver(
    private val viewModel: MessageViewModel,
    private val isRefresh: Int
) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val items = data as List<MessageItem>
        if (isRefresh == 1) {
            viewModel.messages.clear()
        }
        viewModel.messages.addAll(items)
        viewModel.getListLiveData(
            MessageItem::class.java
        ).setValue(LiveDataResult.success(viewModel.messages))
    }
}
