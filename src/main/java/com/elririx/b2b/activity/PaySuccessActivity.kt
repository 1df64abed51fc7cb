/*
 * Shows the payment success screen from pay_success_activity. init makes the status bar
 * translucent, then collects a back button, a right-hand back-to-home text and a background in
 * TopBarBuilder.Params. It applies those settings to a TopBarView and inserts that view into the
 * builder's container.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.bar.TopBarView
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.elririx.b2b.R

class PaySuccessActivity : BaseActivity<BaseViewModel>() {

    override fun init(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.back_to_home)
        builder.addBackButton(R.drawable.icon_back_black)
        builder.backgroundRes = R.drawable.top_bar_bg
        // Creates the bar view, applies the collected settings and adds it to the layout
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        if (builder.bar is TopBarBuilder.Params) {
            builder.bar = TopBarView(builder.context)
        }
        // Title resource and colour are applied every time, whether set or not; the background
        // settings below are applied only when set.
        builder.bar.setTitleRes(builder.titleRes)
        builder.bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        // A background colour of 0 means none; -1 below marks the colour resource and background
        // as unset.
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
        // Views are added left, then right, then centre, each list in the order it was collected,
        // so the back button and the back-to-home text land on opposite sides.
        for (view in builder.leftViews) {
            builder.bar.addLeftView(view)
        }
        for (view in builder.rightViews) {
            builder.bar.addRightView(view)
        }
        for (view in builder.centerViews) {
            builder.bar.addCenterView(view)
        }
        if (builder.bar is View) {
            // The bar spans the parent's width and takes only the height its content needs.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = builder.bar as View
            barView.layoutParams = params
            // Added at builder.insertIndex so the bar takes the configured slot in its parent.
            builder.container.addView(barView, builder.insertIndex)
        }
    }

    /**
     * Supplies the screen's content layout.
     */
    override fun getLayoutResId(): Int {
        return R.layout.pay_success_activity
    }
}
