/*
 * Shows one home section's goods as a horizontal list inside a single white block. The inner
 * RecyclerView draws from a RecycledViewPool supplied by the caller, so item views can move
 * between lists that share it. One HomeItemGoodsRvAdapter and one divider are kept for the
 * adapter's lifetime, and each bind replaces the adapter's items with data.goods.
 */
package com.elririx.b2b.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import app.util.DensityUtils
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeItem

/**
 * viewPool belongs to the caller; this adapter only attaches it and sets a cap on it.
 */
class HomeItemGoodsListRvAdapter(private val viewPool: RecyclerView.RecycledViewPool): BaseDelegateAdapter<Any>() {
    private val itemSpacing = DensityUtils.dpToPx(9f)
    private val goodsAdapter = HomeItemGoodsRvAdapter()
    /**
     * The divider adds itemSpacing, 9 dp, between goods items.
     */
    private val goodsDivider = DividerDecoration(0, itemSpacing)

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.layout.SingleLayoutHelper().apply {
            bgColor = Color.WHITE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_home_goods_list
    }

    override fun getViewPoolSize(): Int {
        return 3
    }

    override fun onBindItem(holder: BaseRvViewHolder, data: Any?, position: Int) {
        data as HomeItem

        val mRvGoods = holder.viewHelper?.getView(R.id.mRvGoods) as RecyclerView?
        if (mRvGoods != null) {
            mRvGoods.setRecycledViewPool(viewPool)
            // 商品条目视图类型的缓存上限
            viewPool.setMaxRecycledViews(486, 10)
            // The count check keeps rebinding from stacking the same divider more than once.
            if (mRvGoods.itemDecorationCount == 0) {
                mRvGoods.addItemDecoration(goodsDivider)
            }
            // A new horizontal LinearLayoutManager built on the application context is set on each
            // bind.
            mRvGoods.layoutManager = LinearLayoutManager(AppContextHolder.getAppContext(), RecyclerView.HORIZONTAL, false)
            goodsAdapter.items = data.goods
            // goodsAdapter receives its new items before it is attached, so the list appears with
            // the current section's goods.
            mRvGoods.adapter = goodsAdapter
        }
    }
}
