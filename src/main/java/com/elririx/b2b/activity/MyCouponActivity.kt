/*
 * Lists the user's coupons in three tabs: unused and unexpired, used, and expired. Each tab is a
 * `MyCouponFragment` inside a `ViewPager`. `hookContentView` wraps the layout in a `StatusManager`
 * whose retry re-runs `onVisible`. `onVisible` fetches all coupons in one request. The list
 * observer sorts them into buckets, then rebuilds the tab titles, fragments and pager adapter. A
 * tab listener switches the text style between bold for the selected tab and regular for the
 * others. `showFail` and `showSuccess` forward to the status manager, so it must exist before
 * either runs.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.BaseFragmentPagerAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.CouponInfo
import com.elririx.b2b.fragment.MyCouponFragment
import com.elririx.b2b.vm.CouponViewModel
import app.observer.CouponLoadObserver
import app.api.request.CouponResultType
import app.handlers.SelectionState
import app.status.StatusManager
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.topbar.TopBarBuilder

class MyCouponActivity : BaseActivity<CouponViewModel>() {
    private lateinit var statusManager: StatusManager
    private val tabTitles = ArrayList<String>()
    /**
     * These keys match by index with `couponLists` and the tab titles, and each one is passed to
     * its fragment as `STATUS`.
     */
    private val statusKeys = arrayOf("un_use", "ues", "timeout")
    /**
     * There are three buckets: index 0 holds coupons neither used nor expired, 1 holds used
     * coupons and 2 holds expired ones; a coupon that is both used and expired goes into 1 and 2.
     */
    private val couponLists = arrayOf(ArrayList<CouponInfo>(),ArrayList<CouponInfo>(),ArrayList<CouponInfo>())
    private val fragments = ArrayList<Fragment>()

    /**
     * Looked up on first access, so this must not be read before the content view exists.
     */
    private val tabLayoutLazy by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val viewPagerLazy by lazy { findViewById<ViewPager>(R.id.view_pager) }

    val tabLayout get() = tabLayoutLazy

    val viewPager get() = viewPagerLazy

    /**
     * Each tab's custom layout is inflated once, and later calls only restyle its `text1` view; a
     * null tab is ignored.
     */
    fun setTabTextStyle(tab: TabLayout.Tab?, id: Int) {
        if (tab != null && tab.customView == null) {
            tab.setCustomView(R.layout.my_coupon_tab)
        }
        tab?.customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(baseContext, id)
    }

    /**
     * Wraps the inflated layout so error and content states can be swapped; `statusManager` is
     * assigned here, before `init` and any load result.
     */
    override fun hookContentView(inflater: LayoutInflater, layoutResId: Int): View {
        val builder = StatusManager.StatusManagerBuilder(this@MyCouponActivity, super.hookContentView(inflater, layoutResId))
        builder.config = SelectionState()
        builder.defaultRetry = Runnable { onVisible() }
        statusManager = builder.build()
        return statusManager.view
    }

    override fun init(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        // The top bar is built by hand, in the same order as the address screen.
        val topBarBuilder = TopBarBuilder.Params(this)
                .addRightTextRes(R.string.use_explain)
                .addBackButton(R.drawable.ic_return_back)
        topBarBuilder.backgroundRes = R.drawable.ic_title_header
        // Create the top bar view, apply the builder's settings and add it to the parent
        if (topBarBuilder.bar == null) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        if (topBarBuilder.bar is TopBarBuilder.Params) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        val topBarView = topBarBuilder.bar
        topBarView.setTitleRes(topBarBuilder.titleRes)
        topBarView.setTitleColor(topBarBuilder.titleColor)
        if (topBarBuilder.backgroundColor != 0) {
            topBarView.setBarBackgroundColor(topBarBuilder.backgroundColor)
        }
        if (topBarBuilder.backgroundColorRes != -1) {
            topBarView.setBackgroundColorRes(topBarBuilder.backgroundColorRes)
        }
        if (topBarBuilder.backgroundRes != -1) {
            topBarView.setBackgroundRes(topBarBuilder.backgroundRes)
        }
        if (topBarBuilder.background != null) {
            topBarView.setBarBackground(topBarBuilder.background)
        }
        for (view in topBarBuilder.leftViews) {
            topBarView.addLeftView(view)
        }
        for (view in topBarBuilder.rightViews) {
            topBarView.addRightView(view)
        }
        for (view in topBarBuilder.centerViews) {
            topBarView.addCenterView(view)
        }
        if (topBarView is View) {
            topBarView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            topBarBuilder.container.addView(topBarView, topBarBuilder.insertIndex)
        }
    }

    override fun initListener() {
        mViewModel.getListLiveData(CouponInfo::class.java).observe(this, Observer { data ->
            couponLists.forEach {
                it.clear()
            }
            fragments.clear()
            data.result.forEach { item ->
                if (!item.isUsed and !item.isExpire) { //未使用且未过期
                    couponLists[0].add(item)
                }
                if (item.isUsed) {
                    couponLists[1].add(item)
                }
                if (item.isExpire) {
                    couponLists[2].add(item)
                }
            }
            tabTitles.clear()
            // Each title carries its bucket size; for example, three unused coupons give the
            // `coupon_not_use` text followed by "(3)".
            tabTitles.add(getString(R.string.coupon_not_use) + "(" + couponLists[0].size + ")")
            tabTitles.add(getString(R.string.coupon_use) + "(" + couponLists[1].size + ")")
            tabTitles.add(getString(R.string.coupon_expire) + "(" + couponLists[2].size + ")")
            for (i in tabTitles.indices) {
                val tab = tabLayout.newTab().setText(tabTitles[i])
                tab.view.setBackgroundColor(Color.TRANSPARENT)
                tabLayout.addTab(tab)
                val bundle = Bundle()
                bundle.putString("STATUS", statusKeys[i])
                // Each fragment receives its bucket as `DATA`, along with the matching status key.
                bundle.putParcelableArrayList("DATA", couponLists[i])
                val fragment = MyCouponFragment()
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            // A new adapter is built from a copy of the titles each time data arrives.
            viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, ArrayList(tabTitles))
            // With a limit equal to the tab count (3), all pages stay loaded while swiping.
            viewPager.offscreenPageLimit = tabTitles.size
            // `setupWithViewPager` rebuilds the tabs from the adapter's page titles, which is why
            // the transparent background is applied again below.
            tabLayout.setupWithViewPager(viewPager, false)
            for (index in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(index)?.view?.setBackgroundColor(Color.TRANSPARENT)
            }
        })

        // Selecting a tab makes its text bold; unselecting returns it to the regular style.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextStyle(tab, R.style.TxtBold17_1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextStyle(tab, R.style.TxtRegular17_3)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // This styles the first tab as selected; if no tabs exist yet, `getTabAt(0)` returns null
        // and the call does nothing.
        setTabTextStyle(tabLayout.getTabAt(0), R.style.TxtBold17_1)
    }

    /**
     * Requests every status at once with `status=all`; the split into tabs happens in the list
     * observer.
     */
    override fun onVisible() {
        mViewModel.apply {
            val request = EasyHttp.get("fronted/mem_coupon/list")
            // This is the same `all` value used on retry, since the status manager's retry calls
            // this method.
            request.addHeader("status", "all")
            val observable = request
                    .observeAs(CouponResultType())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(statusEvent))
            val observer = CouponLoadObserver(this)
            observable.subscribe(observer)
            addDisposable(observer)
        }
    }

    /**
     * Besides the base handling, the error view of the wrapped layout is shown.
     */
    override fun showFail() {
        super.showFail()
        statusManager.showError()
    }

    /**
     * Besides the base handling, the wrapped content replaces any loading or error view.
     */
    override fun showSuccess() {
        super.showSuccess()
        statusManager.showContent()
    }

    override fun getLayoutResId() = R.layout.activity_my_coupon
}
