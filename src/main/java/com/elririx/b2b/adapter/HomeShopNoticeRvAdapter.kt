/*
 * Shows one home row with a list of shop notices and a "more" link. Callers set notices, and
 * listener if needed, before the row is bound, because each bind reads notices at that moment. A
 * bind builds a new ShopNoticeBinder, attaches it to the embedded list view and pushes the notices
 * into it. Clicks on "more" and on list entries go to listener objects that are handed this
 * adapter.
 */
package com.elririx.b2b.adapter

import android.widget.ListView
import app.handlers.HomeShopNoticeClickListener
import app.handlers.ShopNoticeBinder
import app.handlers.ShopNoticeItemClickListener
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.NListView
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.ShopNoticeItem

class HomeShopNoticeRvAdapter : BaseDelegateAdapter<Int>() {

    override fun getViewPoolSize() = 1

    var noticeIds: List<Int> = emptyList()

    var notices: List<ShopNoticeItem> = emptyList()

    var listener: ShopNoticeListener? = null

    private var listAdapter: ShopNoticeBinder? = null

    /**
     * The callback contract for the "more" link and for a tapped notice. No code in this class
     * calls it directly.
     */
    interface ShopNoticeListener {
        fun onMoreClick()
        fun onItemClick(item: ShopNoticeItem)
    }

    override fun onBindItem(holder: BaseRvViewHolder, item: Int, position: Int) {
        holder.viewHelper.apply {
            setOnClickListener(R.id.tv_more, HomeShopNoticeClickListener(this@HomeShopNoticeRvAdapter))
        }

        holder.itemView.apply {
            // Each bind replaces the binder stored in listAdapter with a new one. Later changes to
            // notices show up only after the row is bound again.
            listAdapter = ShopNoticeBinder(context)
            holder.viewHelper.apply {
                val listView: ListView = getView(R.id.lv_shop_notices) as NListView
                listView.adapter = listAdapter
                // An empty notices list, the default, leaves the embedded list with no entries.
                listAdapter?.setDataAndNotify(notices)
                listView.onItemClickListener = ShopNoticeItemClickListener(this@HomeShopNoticeRvAdapter)
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_home_shop_notice
    }
}
