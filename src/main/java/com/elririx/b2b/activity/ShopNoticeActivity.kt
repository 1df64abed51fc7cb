/*
 * Shows a list of shop notices. init sets up a vertical RecyclerView with dividers, builds the top
 * bar, then asks HomeViewModel to load notices. The loaded list arrives through list LiveData
 * observed in initListener. It replaces the adapter's items wholesale and refreshes the view.
 * Tapping a notice calls JumpRouter with type 6 and the notice id as a string.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.AnkoHelper.getColor as getResColor
import app.session.JumpRouter
import app.topbar.TopBarBuilder
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.elririx.b2b.R
import com.elririx.b2b.adapter.ShopNoticeRvAdapter
import com.elririx.b2b.vm.HomeViewModel
import com.elririx.b2b.entity.ShopNoticeItem

class ShopNoticeActivity : BaseActivity<HomeViewModel>() {

    /**
     * The RecyclerView set up in init and the listener and observer in initListener all use this
     * one instance. Reassigning the field after init would cut the visible list off from later
     * updates.
     */
    private var mShopNoticeRvAdapter = ShopNoticeRvAdapter()

    override fun init(savedInstanceState: Bundle?) {

        findViewById<RecyclerView>(R.id.rv_notice).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mShopNoticeRvAdapter
            // Dividers use the divider colour resource and a 2dp size converted to pixels for the
            // screen density.
            addItemDecoration(DividerDecoration(getResColor(R.color.divider), DensityUtils.dpToPx(2f)))
        }

        StatusBarUtils.setTranslucentStatus(this)
        // 构建标题栏并添加到页面
        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.shop_notice)
        builder.addBackButton(R.drawable.icon_back_black)
        // The bar background comes from a drawable resource, which the backgroundRes != -1 branch
        // below applies.
        builder.backgroundRes = R.drawable.bg_top_bar
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        if (builder.bar is TopBarBuilder.Params) {
            builder.bar = TopBarView(builder.context)
        }
        builder.bar.setTitleRes(builder.titleRes)
        builder.bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        if (backgroundColor != 0) {
            builder.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = builder.backgroundColorRes
        if (backgroundColorRes != -1) {
            builder.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = builder.backgroundRes
        if (backgroundRes != -1) {
            builder.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = builder.background
        if (backgroundDrawable != null) {
            builder.bar.setBarBackground(backgroundDrawable)
        }
        for (view in builder.leftViews) {
            builder.bar.addLeftView(view)
        }
        for (view in builder.centerViews) {
            builder.bar.addCenterView(view)
        }
        for (view in builder.rightViews) {
            builder.bar.addRightView(view)
        }
        // The bar is inserted at builder.insertIndex in builder.container, full width and wrapping
        // its height.
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val topBarView = builder.bar as View
            topBarView.layoutParams = params
            builder.container.addView(topBarView, builder.insertIndex)
        }

        // Loading starts after the list and bar exist. Results reach the observer registered in
        // initListener.
        mViewModel.loadNotices()
    }

    override fun initListener() {
        // The item is cast to ShopNoticeItem, so the adapter must hold only those or the cast
        // throws ClassCastException. The numeric id becomes the string key, e.g. id 42 becomes
        // "42".
        mShopNoticeRvAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener<Any> { view, t, position ->
            JumpRouter.jump(this, 6, (t as ShopNoticeItem).id.toString())
        }

        // Each emission replaces the whole item list and redraws every row with
        // notifyDataSetChanged, with no diffing.
        mViewModel.getListLiveData(ShopNoticeItem::class.java).observe(this, Observer {
            mShopNoticeRvAdapter.let { adapter ->
                adapter.items = it.result
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutResId() = R.layout.activity_shop_notice
}
