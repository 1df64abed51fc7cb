/*
 * Shows the list of goods returned by the replenish record endpoint, built on
 * BaseGoodsListActivity. initTopBar sets up a white top bar with a back button and a right-side
 * record label. initRrl turns off pull-to-refresh, and init sends a single request with no paging
 * or query values.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.api.request.GoodsListResultType3
import app.list.transform.LoadingFinallyTransformer
import app.observer.GoodsLoadObserver
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import app.http.EasyHttp
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R

class PurchaseGoodsListActivity : BaseGoodsListActivity() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Runs the one request this screen sends after base setup.
        requestData()
    }

    override fun initRrl() {
        super.initRrl()
        // With refresh off, the list cannot be reloaded by pulling down.
        rrlList.setEnableRefresh(false)
    }

    override fun initTopBar() {
        StatusBarUtils.detectAndSetDarkMode(this)
        val topBarParams = TopBarBuilder.Params(this)
        // The right-side text is added with no click handler here.
        topBarParams.addRightTextRes(R.string.purchase_record)
        topBarParams.addBackButton(R.drawable.ic_red_arrow_left)
        topBarParams.backgroundRes = R.drawable.shape_white_statusbar_bg

        // Build the top bar and attach it to its parent
        if (topBarParams.bar == null) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        // A value of -1 means the colour resource or background resource was not set.
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = topBarParams.background
        if (backgroundDrawable != null) {
            topBarParams.bar.setBarBackground(backgroundDrawable)
        }
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        // The bar is inserted at insertIndex only when it is a View.
        if (topBarParams.bar is View) {
            val barLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = topBarParams.bar as View
            barView.layoutParams = barLayoutParams
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }
    }

    override fun requestData() {
        // Uses the base class's goodsViewModel for the loading state and for disposal.
        val model = goodsViewModel
        val request = EasyHttp.get("fronted/subscribe/replenish/record")
                .observeAs(GoodsListResultType3())
                .compose(LoadingFinallyTransformer(model))
        // GoodsLoadObserver gets no page number, unlike the paged procurement list.
        val observer = GoodsLoadObserver(model)
        request.subscribe(observer)
        model.addDisposable(observer)
    }
}
