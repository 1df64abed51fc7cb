/*
 * Lists platform special-offer entries with empty, error and content states. hookContentView wraps
 * the inflated layout in a StatusManager that has an empty image, empty text and a retry that
 * re-requests data. The showEmpty, showFail and showSuccess overrides forward the base class state
 * changes to that manager. init sets up the list and top bar, then asks SpecialOfferViewModel for
 * offers. Results return through list LiveData, fill the adapter, and switch to the empty state
 * when no items arrive. Tapping an item opens SpecialOfferGoodsListActivity with the offer's id
 * and name.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.SelectionState
import app.status.StatusManager
import app.topbar.TopBarBuilder
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.elririx.b2b.R
import com.elririx.b2b.adapter.SpecialOfferRvAdapter
import com.elririx.b2b.entity.SpecialOfferItem
import com.elririx.b2b.vm.SpecialOfferViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * 平台特惠商品
 */
class SpecialOfferActivity : BaseActivity<SpecialOfferViewModel>() {
    /**
     * Looked up by id on every access instead of cached. It is read in init.
     */
    private val rv_special_offer: RecyclerView get() = findViewById(R.id.rv_special_offer)


    /**
     * Assigned in hookContentView. The show overrides rely on it already being set; otherwise
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var mStatusManager: StatusManager


    /**
     * The base class receives the view taken from the StatusManager built around the inflated
     * layout, not the plain layout.
     */
    override fun hookContentView(inflater: LayoutInflater, layoutResID: Int): View {
        val contentView: View = super.hookContentView(inflater, layoutResID)
        val builder = StatusManager.StatusManagerBuilder(this, contentView)
        builder.config = SelectionState().apply {
            emptyEnabled = true
            emptyImageRes = R.drawable.img_empty
            emptyTextRes = R.string.empty_content
        }
        // A retry from the status view repeats the load through requestData, the same path as the
        // first load in init.
        builder.defaultRetry = Runnable { requestData() }
        val build = builder.build()
        mStatusManager = build
        return mStatusManager.getView()
    }

    /**
     * Created with the activity, so both init and initListener see the same adapter instance.
     */
    val rvAdapter = SpecialOfferRvAdapter()

    override fun init(savedInstanceState: Bundle?) {

        rv_special_offer.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
            // Colour 0 is fully transparent in Android's ARGB ints, so the 28dp separation shows
            // no visible line.
            addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(28f)))
        }

        StatusBarUtils.setTranslucentStatus(this)
        // 构建标题栏并添加到页面
        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.special_offer)
        builder.addBackButton(R.drawable.icon_back_black)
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
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val topBarView = builder.bar as View
            topBarView.layoutParams = params
            builder.container.addView(topBarView, builder.insertIndex)
        }

        requestData()
    }

    private fun requestData() {
        mViewModel.loadSpecialOffers()
    }

    override fun initListener() {
        // The item must be a SpecialOfferItem or the cast throws. After the cast, t.name resolves
        // through the smart cast.
        rvAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener<Any> { view, t, position ->
            SpecialOfferGoodsListActivity.launch(this, (t as SpecialOfferItem).id, t.name)
        }

        mViewModel.getListLiveData(SpecialOfferItem::class.java).observe(this,
            Observer {
                rvAdapter.let {adapter ->
                    adapter.items = it.result
                    adapter.notifyDataSetChanged()
                    // The !! throws NullPointerException if a null result is posted. Only an empty
                    // list changes state here, and the items are already set before the check.
                    if(it.result!!.isEmpty()) {

                        showEmpty()

                    }
                }
        })

    }

    /**
     * Each override first lets the base class update its own state, then mirrors it on the
     * StatusManager: empty maps to showEmpty, fail to showError and success to showContent.
     */
    override fun showEmpty() {
        super.showEmpty()
        mStatusManager.showEmpty()
    }

    override fun showFail() {
        super.showFail()
        mStatusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        mStatusManager.showContent()
    }

    override fun getLayoutResId() = R.layout.activity_special_offer


}
