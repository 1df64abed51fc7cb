/*
 * Supplies a fixed home-page strip of two entries, purchase and my orders, placed by a four-column
 * vlayout GridLayoutHelper. Titles are the adapter items, and icons sit in the parallel
 * drawableIds list read by the same position. Both lists must therefore be appended in the same
 * order. The init block fills them and publishes the titles.
 */
package com.elririx.b2b.adapter

import android.widget.TextView
import app.util.DensityUtils
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.LayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import app.ext.AnkoHelper

/**
 *    desc   : 首页顶部功能区
 */
class TopFunctionRvAdapter : BaseDelegateAdapter<Any>() {

    private val drawableIds = ArrayList<Int>()
    private val titles = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.item_top_function
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = GridLayoutHelper(4)
        val bottomMargin = DensityUtils.dpToPx(24F)
        // A negative converted gap is clamped to 0 before it is used as the vertical gap.
        layoutHelper.setVGap(if (bottomMargin < 0) 0 else bottomMargin)
        // With auto-expand off, two entries in a four-column grid keep single-column width instead
        // of stretching across the row.
        layoutHelper.setAutoExpand(false)
        return layoutHelper
    }

    override fun onBindItem(holder: BaseRvViewHolder, itemB: Any, position: Int) {
        val title = itemB as String
        val viewHolder = holder.viewHelper
        val textView =viewHolder?.getView(R.id.tv_title) as TextView?
        textView?.text = title
        if (textView != null) {
            // The position indexes drawableIds directly, so any position at or beyond its size (2)
            // throws IndexOutOfBoundsException.
            val drawable = AnkoHelper.getDrawable(drawableIds[position])
            textView.setCompoundDrawables(null, drawable, null, null)
        }
    }

    init {
        drawableIds.add(R.mipmap.icon_purchase)
        drawableIds.add(R.mipmap.icon_order)
        titles.add(AnkoHelper.getString(R.string.text_home_purchase))
        titles.add(AnkoHelper.getString(R.string.text_my_order))
        // The titles list itself becomes the items, and notifyDataSetChanged then redraws the
        // strip.
        items = titles
        notifyDataSetChanged()
    }
}
