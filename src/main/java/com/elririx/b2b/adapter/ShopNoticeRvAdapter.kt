/*
 * Binds a shop notice row, showing the title and creation date as they come from the
 * ShopNoticeItem.
 */
package com.elririx.b2b.adapter

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.ShopNoticeItem

class ShopNoticeRvAdapter : BaseRvAdapter<Any>(R.layout.item_shop_notice) {

  override fun bindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as ShopNoticeItem).let {
      holder.viewHelper?.run {
        setText(R.id.notice_title_tv, it.title)
        setText(R.id.notice_data_tv, it.createDate)
      }
    }
  }
}
