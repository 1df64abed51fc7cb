/*
 * Renders a goods detail's combinations as one vlayout section. It has a ViewPager, a name label,
 * an "n/total" index and previous/next arrows. onBindItem caches the row's views into fields,
 * attaches the shared CombinationVpAdapter, refills its list from the item and syncs the labels.
 * After that, the page-change listener and updateArrows keep currentPosition, the texts and the
 * arrow images in step. setSingleItem drops goods that have no combinations.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.DensityUtils.dpToPx as dip
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail
import app.util.DensityUtils.dpToPx as dp
import unnamed.GoodsCombinationClickListener

/**
 * 商品的组套优惠
 */
class GoodsCombinationRvAdapter : BaseDelegateAdapter<GoodsDetail>() {

    /**
     * These view fields are reassigned on every bind, so they point at the most recently bound
     * row.
     */
    var nameView: TextView? = null
    var indexView: TextView? = null
    var prevArrow: ImageView? = null
    var nextArrow: ImageView? = null
    @JvmField var viewPager: ViewPager? = null
    /**
     * This is the index in goodsCombinations of the shown page. It is read back from the ViewPager
     * on each bind and updated in onPageSelected.
     */
    @JvmField var currentPosition = 0
    val pagePadding = dip(12f)

    /**
     * One pager adapter is reused across binds. Its list is cleared and refilled rather than
     * replaced.
     */
    @JvmField val pagerAdapter = CombinationVpAdapter()

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    val layoutSpacing = dp(36f)

    override fun onBindItem(holder: BaseRvViewHolder, item: GoodsDetail, position: Int) {
        val h = holder.viewHelper
        nameView = h?.getView(R.id.goods_combination_rv_tv_name) as TextView?
        indexView = h?.getView(R.id.goods_combination_rv_tv_index) as TextView?
        prevArrow = h?.getView(R.id.goods_combination_rv_prev) as ImageView?
        nextArrow = h?.getView(R.id.goods_combination_rv_next) as ImageView?
        viewPager = h?.getView(R.id.goods_combination_rv_viewpager) as ViewPager?

        viewPager?.apply {
            // The padding insets pages by 12dp on each side, and pageMargin puts the same 12dp gap
            // between neighbouring pages.
            setPadding(pagePadding, 0, pagePadding, 0)
        }
        viewPager?.pageMargin = pagePadding
        viewPager?.adapter = pagerAdapter

        // The position is read before the list is refilled, so a rebind keeps the page the pager
        // already shows instead of going back to 0.
        currentPosition = viewPager?.currentItem ?: 0

        prevArrow?.setOnClickListener(
            GoodsCombinationClickListener(
                0,
                this
            )
        )
        nextArrow?.setOnClickListener(
            GoodsCombinationClickListener(
                1,
                this
            )
        )
        // The previous listener is removed first so only one stays attached. Otherwise each rebind
        // would stack another listener holding an older item.
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // The name comes from the item captured by this bind. For example, selecting
                // position 2 of 3 shows the third combination's name and "3/3".
                nameView?.text = item.goodsCombinations[currentPosition].name
                indexView?.text = "${currentPosition + 1}/${pagerAdapter.count}"
                updateArrows()
            }
        }.also { pageChangeListener = it })
        // This guard keeps an empty list from being indexed.
        if (!item.goodsCombinations.isNullOrEmpty()) {
            nameView?.text = item.goodsCombinations[currentPosition].name
        }
        item.goodsCombinations?.let { goodsCombinationList ->
            with(pagerAdapter.combinationItems) {
                clear()
                addAll(goodsCombinationList)
            }
            // Needed after the list change so the ViewPager picks up the new page count.
            pagerAdapter.notifyDataSetChanged()
        }
        indexView?.text = "${currentPosition + 1}/${item.goodsCombinations.size}"
        // With exactly one combination, the index and both arrows are hidden, but INVISIBLE keeps
        // their space.
        indexView?.visibility = if (item.goodsCombinations.size == 1) View.INVISIBLE else View.VISIBLE
        prevArrow?.visibility = if (item.goodsCombinations.size == 1) View.INVISIBLE else View.VISIBLE
        nextArrow?.visibility = if (item.goodsCombinations.size == 1) View.INVISIBLE else View.VISIBLE
        // Runs after the refill, so pagerAdapter.count already reflects this item's list.
        updateArrows()
    }

    override fun getViewPoolSize(): Int = 1

    override fun getLayoutResId(): Int = R.layout.layout_goods_combination_rv

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The helper is typed as MarginLayoutHelper so marginTop can put 36dp above the section.
        val helper: MarginLayoutHelper = SingleLayoutHelper()
        helper.marginTop = layoutSpacing
        return helper
    }

    /**
     * Arrow images depend on whether the current page is first or last. With 3 pages at position
     * 2, prev gets combination_prev_background and next gets combination_next. With one page,
     * position 0 is both first and last, so both end images are used.
     */
    fun updateArrows() {
        prevArrow?.setImageResource(
            if (currentPosition == 0) {
                R.drawable.combination_prev
            } else {
                R.drawable.combination_prev_background
            }
        )
        nextArrow?.setImageResource(if (currentPosition == pagerAdapter.count - 1) {
            R.drawable.combination_next
        } else {
            R.drawable.combination_next_background
        })
    }

    override fun setSingleItem(item: GoodsDetail?) {
        // Null or empty combination lists return here and never reach the base setSingleItem. Only
        // goods with at least one combination are passed on.
        if (item?.goodsCombinations.isNullOrEmpty()) return
        super.setSingleItem(item)
    }
}
