/*
 * Shows the confirmation screen that follows a successful after-sale application, with its own
 * layout and a white top bar holding a back button and a right-hand text. init assembles that bar
 * by hand from TopBarBuilder.Params, as the other after-sale screens here do.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R

/**
 * 申请售后完成
 */
class ApplyAfterSaleFinishActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutResId(): Int = R.layout.app_activity_apply_after_sale_finish

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        // Settings go into Params first; the second apply turns them into a TopBarView and inserts
        // it into container.
        TopBarBuilder.Params(this) //
                .apply {
                    addRightTextRes(R.string.done)
                    addBackButton(R.drawable.hw_base_icon_back)
                    backgroundColor = Color.WHITE
                }
                .apply {
                    // 创建标题栏并添加到页面
                    if (bar == null) {
                        bar = TopBarView(context)
                    }
                    if (bar is TopBarBuilder.Params) {
                        bar = TopBarView(context)
                    }
                    // The !! holds because the two checks above always leave a TopBarView in bar;
                    // the local val shadows the property.
                    val bar = this.bar!!
                    bar.setTitleRes(titleRes)
                    bar.setTitleColor(titleColor)
                    // A colour of 0 means none was set, so setBarBackgroundColor is skipped; -1 marks an
                    // unset colour resource or drawable resource.
                    if (backgroundColor != 0) {
                        bar.setBarBackgroundColor(backgroundColor)
                    }
                    if (backgroundColorRes != -1) {
                        bar.setBackgroundColorRes(backgroundColorRes)
                    }
                    if (backgroundRes != -1) {
                        bar.setBackgroundRes(backgroundRes)
                    }
                    val drawable = background
                    if (drawable != null) {
                        bar.setBarBackground(drawable)
                    }
                    // Queued views are copied onto the bar, each list in its own insertion order.
                    for (view in leftViews) {
                        bar.addLeftView(view)
                    }
                    for (view in rightViews) {
                        bar.addRightView(view)
                    }
                    for (view in centerViews) {
                        bar.addCenterView(view)
                    }
                    // Only a View is inserted, at full width and wrap-content height, at
                    // insertIndex in container.
                    if (bar is View) {
                        bar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        container.addView(bar, insertIndex)
                    }
                }
    }
}
