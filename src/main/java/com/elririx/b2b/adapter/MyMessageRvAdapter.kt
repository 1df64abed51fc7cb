/*
 * Binds a message row with date, title and digest text. The item may be null, and then each field
 * gets null. The row's button listener receives this adapter, the item and the bound position.
 */
package com.elririx.b2b.adapter

import app.handlers.MessageItemClickListener
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.MessageItem

class MyMessageRvAdapter : BaseRvAdapter<MessageItem>(R.layout.item_my_message) {

    override fun bindItem(holder: BaseRvViewHolder, item: MessageItem?, position: Int) {
        holder.viewHelper?.apply {
            setText(R.id.tv_message_date, item?.createDate)
            setText(R.id.tv_message_title, item?.title)
            setText(R.id.tv_message_digest, item?.content)
            setOnClickListener(R.id.btn_collection_add_to_cart, MessageItemClickListener(this@MyMessageRvAdapter, item, position))
        }
    }

}
