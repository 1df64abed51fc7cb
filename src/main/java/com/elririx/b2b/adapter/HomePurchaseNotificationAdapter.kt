/*
 * Supplies the one fixed header row of the home screen, which holds the top bar. Each bind zeroes
 * the bar's top padding and sets its search hint from a string resource.
 */
package com.elririx.b2b.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.widget.HomeTopBar
import app.ext.AnkoHelper as ResourceUtil

class HomePurchaseNotificationAdapter : BaseDelegateAdapter<Void>() {

    override fun getViewPoolSize() = 1

    /**
     * With Void data no item is ever supplied. The row exists only because the count is forced to
     * one, and onBindItem gets null as its item.
     */
    override fun getItemCount() = 1

    override fun onBindItem(holder: BaseRvViewHolder, item: Void?, position: Int) {
        val topBar = holder.viewHelper?.getView(R.id.top_bar) as HomeTopBar?
        topBar?.apply {
            // Only the top padding is replaced. Left, right and bottom keep the values the bar
            // already has, so rebinding more than once gives the same result.
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
        topBar?.apply {
            val searchHint = ResourceUtil.getString(R.string.main_home_top_bar_search_hint)
            setSearchHint(searchHint)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutResId() = R.layout.layout_home_header

}
