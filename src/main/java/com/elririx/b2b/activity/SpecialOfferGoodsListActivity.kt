/*
 * Shows the goods of one special offer, chosen by the id and name that launch puts in the Intent.
 * It fills in BaseGoodsListActivity's hooks. The top bar shows the offer name and a centre icon
 * that opens a TopNavigationView overlay. Load-more is turned off, and the notification controller
 * is tied to the offer id. requestData loads goods by that id. The Goods list LiveData replaces
 * the adapter items and shows the empty state for an empty list.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.session.MysticalNotificationController
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.widget.MysticalNotificationView
import com.elririx.b2b.widget.TopNavigationView

class SpecialOfferGoodsListActivity : BaseGoodsListActivity() {


    /**
     * Read once, on first access. -1 is the default when no ID extra is present, and that value
     * then reaches both loadSpecialOffer and the notification controller.
     */
    private val intentIdLazy = lazy {
        intent.getIntExtra("ID", -1)
    }
    /**
     * Null if the Intent has no NAME extra. launch always puts one.
     */
    private val intentNameLazy = lazy {
        intent.getStringExtra("NAME")
    }

    /**
     * Created on first use, which is the addView in init. The centre icon's click later shows this
     * same instance.
     */
    private val mTopNavigationView by lazy {
        TopNavigationView(this)
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        (window.decorView as ViewGroup).addView(mTopNavigationView)
        // Runs after super.init and after the overlay is attached, so the first load starts once
        // the base screen setup is done.
        requestData()
    }

    override fun initListener() {
        super.initListener()
        goodsViewModel.getListLiveData(Goods::class.java).observe(this,
            Observer {
                goodsAdapter.let { adapter ->
                    adapter.items = it.result
                    adapter.notifyDataSetChanged()
                    if (it.result!!.isEmpty()) {

                        showEmpty()

                    }
                }
            })
    }

    override fun initMysticalNotificationView() {
        val id = intentIdLazy.value
        // The controller gets the attached notification view and the offer id. Its reference is
        // not kept here.
        MysticalNotificationController(this, MysticalNotificationView.attachTo(this), id)
    }


    override fun initRrl() {
        super.initRrl()
        // requestData passes only the offer id with no page argument, so load-more is disabled
        // after the base list setup.
        rrlList.setEnableLoadMore(false)
    }

    override fun initTopBar() {
        StatusBarUtils.setTranslucentStatus(this)
        // 构建标题栏并添加到页面
        val builder = TopBarBuilder.Params(this)
        // The bar text is the offer name from the Intent, not a string resource.
        builder.addRightText(intentNameLazy.value)
        builder.addBackButton(R.drawable.icon_back_black)
        // Tapping the centre icon shows the TopNavigationView overlay added in init.
        builder.addCenterIcon(R.drawable.ic_classify1, View.OnClickListener {
            mTopNavigationView.show()
        })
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
        // As on the other screens, the bar is inserted at builder.insertIndex, full width and
        // wrapping its height.
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val topBarView = builder.bar as View
            topBarView.layoutParams = params
            builder.container.addView(topBarView, builder.insertIndex)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Only redraws the rows the adapter already holds. No new data is requested.
        goodsAdapter.notifyDataSetChanged()
    }

    override fun requestData() {
        // Uses the id from the Intent, which is -1 when the activity was started without the ID
        // extra.
        goodsViewModel.loadSpecialOffer(intentIdLazy.value)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, id: Int, name: String) {
            // The extra keys ID and NAME must match the ones the lazy properties read. Changing
            // only one side makes the lookups return -1 or null.
            val intent = Intent(context, SpecialOfferGoodsListActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("NAME", name)
            context.startActivity(intent)
        }
    }
}
