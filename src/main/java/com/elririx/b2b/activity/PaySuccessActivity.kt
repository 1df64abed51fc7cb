package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.bar.TopBarView
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.elririx.b2b.R

/**
 * Payment success screen: transparent status bar plus a top bar with a back button and a
 * back-to-home text action.
 */
class PaySuccessActivity : BaseActivity() {

    override fun init(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        val builder = TopBarBuilder.Builder(this)
        builder.addRightTextRes(R.string.back_to_home)
        builder.addBackButton(2131165400)
        builder.backgroundRes = 2131165298
        // Creates the bar view, applies the collected settings and adds it to the layout
        if (builder.topBar == null) {
            builder.topBar = TopBarView(builder.context)
        }
        if (builder.topBar is TopBarBuilder.Builder) {
            builder.topBar = TopBarView(builder.context)
        }
        builder.topBar.setTitle(builder.title)
        builder.topBar.setTitleColor(builder.titleColor)
        val backIconRes = builder.backIconRes
        // A back icon value of 0 means no icon; -1 below marks the divider height and background
        // as unset.
        if (backIconRes != 0) {
            builder.topBar.setBackIcon(backIconRes)
        }
        val dividerHeight = builder.dividerHeight
        if (dividerHeight != -1) {
            builder.topBar.setDividerHeight(dividerHeight)
        }
        val backgroundRes = builder.backgroundRes
        if (backgroundRes != -1) {
            builder.topBar.setBarBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = builder.backgroundDrawable
        if (backgroundDrawable != null) {
            builder.topBar.setBarBackground(backgroundDrawable)
        }
        for (view in builder.leftViews) {
            builder.topBar.addLeftView(view)
        }
        for (view in builder.rightViews) {
            builder.topBar.addRightView(view)
        }
        for (view in builder.centerViews) {
            builder.topBar.addCenterView(view)
        }
        if (builder.topBar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = builder.topBar as View
            barView.layoutParams = params
            // Added at builder.index so the bar takes the configured slot in its parent.
            builder.parent.addView(barView, builder.index)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.pay_success_activity
    }
}
