/*
 * Pages grids of goods. Each GoodsViewPagerItem becomes an NGridView whose GoodsItemBinder shows
 * that page's list. The grid is added to the container when the page is instantiated and removed
 * when it is destroyed.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calmero.lib.ui.NGridView
import com.elririx.b2b.entity.GoodsViewPagerItem
import app.util.DensityUtils.dpToPx as dp
import app.handlers.GoodsItemBinder

class GoodsPagerAdapter : PagerAdapter() {

    val spacing = dp(9f)

    var viewPagerItems = ArrayList<GoodsViewPagerItem>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewPagerItem = viewPagerItems[position]
        val context = container.context
        val gridView = NGridView(context)
        // Three columns with 9dp gaps both vertically and horizontally.
        gridView.numColumns = 3
        gridView.verticalSpacing = spacing
        gridView.horizontalSpacing = spacing
        val adapter = GoodsItemBinder(context).apply {
            data = viewPagerItem.list
        }
        gridView.adapter = adapter
        container.addView(gridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return gridView
    }

    override fun getCount(): Int {
        return this.viewPagerItems.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and rebuild
        // all pages. This way a changed viewPagerItems list is shown instead of the cached grids.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(
        container: ViewGroup, position: Int,
        obj: Any
    ) {
        container.removeView(obj as View)
    }
}
