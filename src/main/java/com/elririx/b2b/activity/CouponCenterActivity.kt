/*
 * Lists coupons the user can claim and claims one when its row is tapped. init wires the recycler
 * view to the adapter and sets up a StatusManager over the list's frame with an empty state and a
 * retry runnable. It then draws a transparent top bar pushed below the status bar and starts the
 * first load. The list live data fills the adapter and calls showEmpty on an empty result. The
 * showEmpty, showFail and showSuccess overrides switch the StatusManager view and pair it with a
 * status bar mode and back icon tint: black for empty or error, white for content.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CouponCenterRefreshRunnable
import app.handlers.SelectionState
import app.util.StatusBarUtils
import app.status.StatusManager
import app.topbar.TopBarBuilder
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R
import com.elririx.b2b.adapter.CouponCenterRvAdapter
import com.elririx.b2b.entity.CouponCenterInfo
import com.elririx.b2b.vm.CouponViewModel
import androidx.recyclerview.widget.RecyclerView

class CouponCenterActivity : BaseActivity<CouponViewModel>() {
    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val rv_coupon_center: RecyclerView get() = findViewById(R.id.rv_coupon_center)
    private val fl_coupon_center: FrameLayout get() = findViewById(R.id.fl_coupon_center)
    private val fl_root: FrameLayout get() = findViewById(R.id.fl_root)

    /**
     * Assigned in init; the show overrides use it, so calling them before init throws.
     */
    lateinit var mStatusManager: StatusManager
    /**
     * Holds the bar's first left view, which the show overrides tint.
     */
    lateinit var mIvBack: ImageView
    /**
     * Created with the activity; init attaches it, and the list observer replaces its items
     * wholesale.
     */
    var mCouponCenterRvAdapter = CouponCenterRvAdapter()

    override fun init(bundle: Bundle?) {
        rv_coupon_center.layoutManager = LinearLayoutManager(this)
        rv_coupon_center.adapter = mCouponCenterRvAdapter

        // Turns on the empty state with its own image and text; other SelectionState settings keep
        // their defaults.
        val selectionState = SelectionState()
        selectionState.emptyEnabled = true
        selectionState.emptyImageRes = R.drawable.shape_999999_r19_4_5
        selectionState.emptyTextRes = R.string.coupon_center_empty

        val statusManagerBuilder = StatusManager.StatusManagerBuilder(this, fl_coupon_center)
        statusManagerBuilder.config = selectionState
        // Retry action handed to the StatusManager, built with this activity.
        statusManagerBuilder.defaultRetry = CouponCenterRefreshRunnable(this)
        mStatusManager = statusManagerBuilder.build()

        // Starts with restoreDarkMode and a translucent status bar; showEmpty and showFail later
        // switch to detectAndSetDarkMode, and showSuccess restores it.
        StatusBarUtils.restoreDarkMode(this)
        StatusBarUtils.setTranslucentStatus(this)

        val topBarParams = TopBarBuilder.Params(this, fl_root, 1)
        topBarParams.addBackButton(R.drawable.xxfq_0004_bt_icon)
        // Color.TRANSPARENT equals 0, so the backgroundColor != 0 check below skips
        // setBarBackgroundColor and the bar keeps its own background.
        topBarParams.backgroundColor = Color.TRANSPARENT
        // build the top bar and attach it to its parent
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
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        if (topBarParams.bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val topBarView = topBarParams.bar as View
            topBarView.layoutParams = params
            topBarParams.container.addView(topBarView, topBarParams.insertIndex)
        }

        // firstOrNull yields null when there are no left views, and the cast to ImageView then
        // throws, so this needs addBackButton to have added an ImageView there.
        mIvBack = topBarParams.leftViews.firstOrNull() as ImageView

        // push the top bar below the status bar
        val view = topBarParams.bar as? View
        val topBarView = topBarParams.bar as? View
        // The cast holds when the bar's parent is a FrameLayout, since adding a child with plain
        // ViewGroup params makes the parent convert them to its own type. A 24 px status bar gives
        // a 24 px top margin.
        val layoutParams = topBarView!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        // Reassigning layoutParams makes the view lay out again with the new margin.
        view!!.layoutParams = layoutParams

        // First load; requestData later repeats it with the same null argument.
        mViewModel.loadCouponCenter(null)

    }

    /**
     * Reloads the list exactly as init does, for callers holding this activity.
     */
    fun requestData() {
        mViewModel.loadCouponCenter(null)
    }

    override fun initListener() {

        // Tapping a row asks the view model to receive the coupon with that row's id; the list
        // itself is not changed here.
        mCouponCenterRvAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener<CouponCenterInfo> { view, data, pos ->
            mViewModel.receiveCoupon(data.id)
        }

        // Each emission replaces all items and redraws the whole list. An empty result also
        // switches to the empty state, while a non-empty one leaves the status view unchanged
        // here.
        mViewModel.getListLiveData(CouponCenterInfo::class.java).observe(this, Observer {
            mCouponCenterRvAdapter.items = it.result
            mCouponCenterRvAdapter.notifyDataSetChanged()
            if (it.result.isEmpty()) {
                showEmpty()
            }
        })

    }


    /**
     * Each state override calls super first, then switches the StatusManager view. Empty and error
     * states use detectAndSetDarkMode with a black back icon.
     */
    override fun showEmpty() {
        super.showEmpty()
        mStatusManager.showEmpty()
        StatusBarUtils.detectAndSetDarkMode(this)
        mIvBack.setColorFilter(Color.BLACK)
    }

    /**
     * Same status bar and tint as showEmpty, but the StatusManager shows its error view.
     */
    override fun showFail() {
        super.showFail()
        mStatusManager.showError()
        StatusBarUtils.detectAndSetDarkMode(this)
        mIvBack.setColorFilter(Color.BLACK)
    }

    /**
     * Content state returns to restoreDarkMode and a white back icon, reversing the empty and
     * error overrides.
     */
    override fun showSuccess() {
        super.showSuccess()
        mStatusManager.showContent()
        StatusBarUtils.restoreDarkMode(this)
        mIvBack.setColorFilter(Color.WHITE)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon_center
    }

}
