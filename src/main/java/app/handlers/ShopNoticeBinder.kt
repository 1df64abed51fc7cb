package app.handlers

import android.content.Context
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.ShopNoticeItem

/**
 * One line per shop notice on the home page, in the shop notice row layout: its title and date.
 */
class ShopNoticeBinder(context: Context) : BaseListAdapter<ShopNoticeItem>(context, R.layout.item_shop_notice) {

    override fun bindView(holder: AdapterViewHolder, position: Int, item: ShopNoticeItem) {
        holder.helper.setText(R.id.notice_title_tv, item.title)
        holder.helper.setText(R.id.notice_data_tv, item.createDate)
    }
}
