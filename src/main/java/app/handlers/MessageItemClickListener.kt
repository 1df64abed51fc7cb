package app.handlers

import android.view.View
import com.elririx.b2b.adapter.MyMessageRvAdapter
import com.elririx.b2b.entity.MessageItem

/**
 * Hands a tap on the message's button to the adapter's long-click listener with the message and
 * its position.
 */
class MessageItemClickListener(private val adapter: MyMessageRvAdapter, private val item: MessageItem?, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        item ?: return
        adapter.onItemLongClickListener?.onItemLongClick(v, item, position)
    }
}
