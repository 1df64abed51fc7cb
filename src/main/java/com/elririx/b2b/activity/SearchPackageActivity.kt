/*
 * Runs a package search screen: init builds a top bar that holds a search field from
 * GoodsViewModel, a back button and a search label. Both a tap on the label and an Enter key-down
 * in the field call search, which opens PackageListActivity with the typed keyword. mEtSearch is
 * lateinit and is assigned in init, so initListener and search depend on init having run first.
 */
package com.elririx.b2b.activity

import com.elririx.b2b.R
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.bar.TopBarView
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.PackageViewModel

class SearchPackageActivity : BaseActivity<PackageViewModel>() {
    /**
     * Lazy, so the GoodsViewModel is fetched on first use in init, scoped to this activity through
     * AndroidViewModelFactory.
     */
    private val goodsViewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GoodsViewModel::class.java)
    }
    /**
     * Input created in init, placed in the bar's right slot, then widened to the full row.
     */
    private lateinit var mEtSearch: EditText
    override fun getLayoutResId(): Int = R.layout.activity_search_package

    override fun init(savedInstanceState: Bundle?) {
        mEtSearch =
            goodsViewModelLazy.value.createQuantityInput(this, R.string.hint_search_package)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.detectAndSetDarkMode(this)
        val topBarParams = TopBarBuilder.Params(this).apply {
            appendRightView(mEtSearch)
            addBackButton(R.drawable.icon_back_black)
            addCenterText(R.string.search, View.OnClickListener { search() })
            backgroundRes = R.drawable.top_bar_bg
        }
        // build the top bar from the collected params and attach it
        if (topBarParams.bar == null) {
            // A missing bar is replaced by a new TopBarView on the Params context before any
            // setter runs.
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        // Backgrounds apply only when not at their unset markers: 0 for a color, -1 for resource
        // ids and null for a drawable.
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        val background = topBarParams.background
        if (background != null) {
            topBarParams.bar.setBarBackground(background)
        }
        // Collected views go into the bar's left, center and right slots in the order they were
        // added.
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        if (topBarParams.bar is View) {
            val barLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val barView = topBarParams.bar as View
            barView.layoutParams = barLayoutParams
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }
        (mEtSearch.parent as ViewGroup).apply {
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }
    }

    override fun initListener() {
        super.initListener()
        // Consumes only Enter key-down, so one Enter press triggers a single search; everything
        // else returns false.
        mEtSearch.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        search()
                        return@setOnKeyListener true
                    }
                }
                else -> {
                }
            }
            false
        }
    }

    /**
     * Blank text such as "  " passes isEmpty and is sent. An empty field only shows an error hint,
     * and the activity stays open.
     */
    fun search() {
        val keyword = mEtSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            HintToaster.showHintRes(R.string.hint_search_package, HintStatus.ERROR)
        } else {
            PackageListActivity.start(this, keyword)
        }
    }
}
