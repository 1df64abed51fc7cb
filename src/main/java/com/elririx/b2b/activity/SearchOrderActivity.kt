/*
 * Runs an order search screen: init builds a top bar that holds a search field from
 * GoodsViewModel, a back button and a search label, and then puts a MyOrdersFragment into the
 * fragment container. Both a tap on the label and an Enter press in the field call search, which
 * hands the typed keyword to that same fragment and asks it to reload from the first page.
 * mEtSearch is lateinit and is assigned in init, so initListener and search work only after init
 * has run.
 */
package com.elririx.b2b.activity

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
import com.elririx.b2b.R
import com.elririx.b2b.fragment.MyOrdersFragment
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.PackageViewModel

class  SearchOrderActivity : BaseActivity<PackageViewModel>() {
    /**
     * Lazy, so the GoodsViewModel is not fetched until init first reads it; it is scoped to this
     * activity through AndroidViewModelFactory.
     */
    private val goodsViewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GoodsViewModel::class.java)
    }
    /**
     * The search input, created by GoodsViewModel in init, placed in the bar's right side and
     * widened at the end of the bar setup.
     */
    private lateinit var mEtSearch: EditText
    override fun getLayoutResId(): Int = R.layout.activity_search_order

    override fun init(savedInstanceState: Bundle?) {
        mEtSearch = goodsViewModelLazy.value.createQuantityInput(this, R.string.hint_search_order)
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
            // A Params with no bar yet gets a new TopBarView on the same context, so the setter
            // calls below have a target.
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        // Each background source is applied only when it differs from its unset marker: 0 for a
        // color, -1 for resource ids and null for a drawable. The apply block above sets only
        // backgroundRes.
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
        // Views gathered by the add and append calls in the apply block are copied into the bar's
        // left, center and right slots in list order.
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
            // The bar fills the container's width, wraps its height and is inserted at insertIndex
            // rather than appended.
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }
        (mEtSearch.parent as ViewGroup).apply {
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }

        // Fragments restored into the container after recreation are replaced by ordersFragment.
        val restoredFragments = supportFragmentManager.fragments.filter { it.id == R.id.fragment_layout }
        // Counts the fragments outside fragment_layout. For example, 3 fragments with 1 in the
        // container gives 2, so the add below is animated and goes on the back stack.
        val fragmentCount = supportFragmentManager.fragments.size - restoredFragments.size
        val transaction = supportFragmentManager.beginTransaction()
        restoredFragments.forEach { transaction.remove(it) }
        // stacked fragments get transition animations and a back stack entry
        if (fragmentCount > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left, R.anim.slide_in_from_left, R.anim.slide_out_from_right)
                .addToBackStack(null)
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing the transaction if the activity is restored.
        transaction.add(R.id.fragment_layout, ordersFragment, null)
            .commitAllowingStateLoss()
    }

    override fun initListener() {
        super.initListener()
        // Enter is acted on only for ACTION_DOWN and is consumed by returning true. Enter key-up
        // and every other key return false, so default handling goes on.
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
     * TextUtils.isEmpty checks only for length 0, so a blank keyword such as "  " is still sent.
     * Setting pageIndex to 1 before requestData makes a new keyword load from its first page.
     */
    fun search() {
        val keyword = mEtSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            HintToaster.showHintRes(R.string.hint_search_order, HintStatus.ERROR)
        } else {
            ordersFragment.keyword = keyword
            ordersFragment.pageIndex = 1
            ordersFragment.requestData()
        }
    }

    /**
     * Created once when the activity is constructed, with a STATUS argument of -1. init adds this
     * same instance, and search addresses it.
     */
    private val ordersFragment = MyOrdersFragment().apply {
        arguments = Bundle().apply {
            putInt("STATUS", -1)
        }
    }
}
