/*
 * Shows the single header row of a home section, with the section title and a "more" link that
 * opens the section through a listener given the holder and the item.
 */
package com.elririx.b2b.adapter

import android.view.View
import app.handlers.HomeItemClickListener
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeItem

class HomeItemTitleRvAdapter : BaseDelegateAdapter<HomeItem>() {

    override fun getViewPoolSize() = 3

    override fun onBindItem(holder: BaseRvViewHolder, item: HomeItem, position: Int) {
        holder.viewHelper?.apply {
            setText(R.id.tv_home_item_title, item.title)
            // "More" is shown only when the section has over 3 goods. At 3 or fewer it is
            // INVISIBLE, not GONE, so it keeps its space and the title does not move.
            setVisibility(R.id.tv_more, if (item.goods.size > 3) View.VISIBLE else View.INVISIBLE)
            setOnClickListener(R.id.tv_more, HomeItemClickListener(holder, item))
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutResId() = R.layout.item_home_item_title

}
