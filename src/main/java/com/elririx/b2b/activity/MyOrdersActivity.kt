/*
 * Builds a five-tab order screen with one MyOrdersFragment per tab, each given a status code in
 * its "STATUS" argument. init fills the titles, tabs and fragments in step by index, attaches the
 * pager and jumps to the page named by the "PARAMS_1" extra. initListener swaps the text style of
 * a custom tab view on select and unselect, and styles the starting tab directly.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import app.callbacks.MyOrdersSearchClickListener
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.google.android.material.tabs.TabLayout
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.BaseFragmentStatePagerAdapter
import com.elririx.b2b.R
import com.elririx.b2b.fragment.MyOrdersFragment
import com.elririx.b2b.vm.OrderViewModel
import androidx.viewpager.widget.ViewPager

// 我的订单
@Suppress("DEPRECATION")
class MyOrdersActivity : BaseActivity<OrderViewModel>() {
    /**
     * Each access runs findViewById again; the view is not cached.
     */
    private val tl_my_orders: TabLayout get() = findViewById(R.id.tl_my_orders)
    private val vp_my_orders: ViewPager get() = findViewById(R.id.vp_my_orders)
    companion object

    /**
     * Read lazily with a default of 0, the first tab; it serves as a page and tab index, not as a
     * status code.
     */
    private val status by lazy { intent.getIntExtra("PARAMS_1", 0) }
    /**
     * tabTitles, fragments and statusCodes are parallel by index; for example, index 4 pairs
     * title_4 with a fragment given status 5.
     */
    private val tabTitles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    // 各标签对应的订单状态
    private val statusCodes = arrayOf(0, 1, 2, 3, 5)

    override fun getLayoutResId(): Int = R.layout.activity_my_orders

    override fun init(savedInstanceState: Bundle?) {
        tabTitles.add(getString(R.string.allCaps))
        tabTitles.add(getString(R.string.myOrdersActivity_tab_title_1))
        tabTitles.add(getString(R.string.myOrdersActivity_tab_title_2))
        tabTitles.add(getString(R.string.myOrdersActivity_tab_title_3))
        tabTitles.add(getString(R.string.myOrdersActivity_tab_title_4))

        // The loop is bounded by tabTitles (5 entries), so statusCodes must hold at least that
        // many.
        for (index in tabTitles.indices) {
            val tab = tl_my_orders.newTab().setText(tabTitles[index])
            tab.view.setBackgroundColor(Color.TRANSPARENT) // TAB背景透明
            tl_my_orders.addTab(tab)

            val args = Bundle()
            args.putInt("STATUS", statusCodes[index])
            val fragment = MyOrdersFragment()
            fragment.arguments = args
            fragments += fragment
        }

        vp_my_orders.adapter = BaseFragmentStatePagerAdapter(
                supportFragmentManager,
                fragments,
                tabTitles.toMutableList()
        )

        // setupWithViewPager rebuilds the tabs from the adapter's titles, which replaces the tabs
        // added above; that is why the transparent background is applied again in the next loop.
        tl_my_orders.setupWithViewPager(vp_my_orders, false)
        for (index in 0 until tl_my_orders.tabCount) {
            tl_my_orders.getTabAt(index)?.view?.setBackgroundColor(Color.TRANSPARENT) // TAB背景透明
        }

        // false jumps to the page without a scroll animation.
        vp_my_orders.setCurrentItem(status, false)

        StatusBarUtils.setTranslucentStatus(this)

        TopBarBuilder(TopBarBuilder.Params(this)
                .addRightTextRes(R.string.myOrdersActivity_topBar_title)
                .addBackButton(R.drawable.controller_return)
                .addCenterIcon(R.drawable.ic_search, MyOrdersSearchClickListener(this))
                .setBackgroundRes(R.drawable.bg_gradient))
    }

    override fun initListener() {
        tl_my_orders.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab? ) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab? ) {
                setTabTextAppearance(tab, R.style.Text_TabSelected_Unselected)
            }

            override fun onTabSelected(tab: TabLayout.Tab? ) {
                setTabTextAppearance(tab, R.style.Text_TabSelected)
            }
        })

        // getTabAt returns null for an out-of-range index, and setTabTextAppearance then does
        // nothing.
        setTabTextAppearance(tl_my_orders.getTabAt(status),
                R.style.Text_TabSelected
        )
    }

    /**
     * Inflates view_text as the tab's custom view on first use and reuses it afterwards; the text
     * is expected in android.R.id.text1.
     */
    fun setTabTextAppearance(tab: TabLayout.Tab? , @StyleRes resId: Int) {
        if (tab?.customView == null) tab?.setCustomView(R.layout.view_text)

        val textView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.setTextAppearance(baseContext,
                resId
        )
    }

}
