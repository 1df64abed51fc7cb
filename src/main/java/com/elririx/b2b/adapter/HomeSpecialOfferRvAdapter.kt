/*
 * Shows the special-offer row: a horizontal strip of tabs above a pager of goods. The tab adapter,
 * the pager adapter and the divider are each created once with this adapter and attached again on
 * every bind, so whatever they hold carries over from one bind to the next. Taps on "more" and tab
 * selections go to listener objects that are handed this adapter.
 */
package com.elririx.b2b.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.handlers.SpecialOfferMoreClickListener
import app.handlers.SpecialOfferSelectListener
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.SpecialOfferItem
import com.elririx.b2b.widget.WrapContentHeightViewPager

class HomeSpecialOfferRvAdapter : BaseDelegateAdapter<Int>() {

    /**
     * 12 dp converted to pixels. It is used only to build the tab divider.
     */
    val spacing = DensityUtils.dpToPx(12F)

    val divider = DividerDecoration(0, spacing)

    val secKillTabAdapter = SecKillTabRvAdapter()

    val goodsPagerAdapter = GoodsPagerAdapter()

    override fun getViewPoolSize() = 1

    var offerIds: List<Int> = emptyList()

    var listener: SpecialOfferListener? = null

    interface SpecialOfferListener {
        fun onMoreClick()
        fun onItemClick(item: SpecialOfferItem)
    }

    override fun onBindItem(holder: BaseRvViewHolder, item: Int, position: Int) {
        holder.viewHelper.apply {
            setOnClickListener(R.id.tv_more, SpecialOfferMoreClickListener(this@HomeSpecialOfferRvAdapter))
        }

        val tabRecyclerView = holder.viewHelper.getView(R.id.rv_home_sec_kill_tab) as RecyclerView
        tabRecyclerView.apply {
            // A new horizontal, non-reversed layout manager is created on every bind.
            layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            secKillTabAdapter.onItemClickListener = SpecialOfferSelectListener(this@HomeSpecialOfferRvAdapter)
            adapter = secKillTabAdapter
            // Decorations stay on a recycled view. Without this check, every rebind would add the
            // divider again and the spacing between tabs would grow.
            if (itemDecorationCount == 0) {
                addItemDecoration(divider)
            }
        }

        val pagerView = holder.viewHelper.getView(R.id.vp_home_sec_kill_pager) as WrapContentHeightViewPager
        pagerView.apply {
            // The same pager adapter instance is attached on every bind, so the pager pages from
            // its current content.
            adapter = goodsPagerAdapter
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_home_sec_kill
    }

}
