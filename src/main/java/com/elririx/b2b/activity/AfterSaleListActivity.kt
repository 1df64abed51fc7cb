/*
 * Lists after-sale records page by page and lets each one be opened or, after a long press,
 * confirmed for cancellation. init builds the top bar by hand from TopBarBuilder.Params and
 * creates the cancel dialog once. initRrl attaches the adapter to the list, and initListener wires
 * the item clicks and two LiveData streams. requestData issues a GET for the current pageIndex, 20
 * rows per page, and AfterSaleListObserver feeds the view model, whose list LiveData then replaces
 * the adapter's items. A Void result from the view model triggers onVisible, which requests the
 * data again.
 */
package com.elririx.b2b.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.topbar.TopBarBuilder
import app.list.transform.LoadingFinallyTransformer
import app.api.request.AfterSaleListResultType
import app.callbacks.AfterSaleListClickListener
import app.dialog.CustomDialog
import app.observer.AfterSaleListObserver
import app.handlers.SelectionState
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.elririx.b2b.R
import com.elririx.b2b.adapter.AfterSaleRvAdapter
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.vm.OrderViewModel
import app.ext.AnkoHelper.getColor as colorOf

/**
 * 售后列表
 */
class AfterSaleListActivity : AppListActivity<OrderViewModel>() {
    /**
     * Shared by initRrl, which attaches it to the list, and initListener, which sets its click
     * handlers and replaces its items.
     */
    val adapter = AfterSaleRvAdapter()
    /**
     * Id of the last long-pressed record: null until the first long press, overwritten by each
     * later one, and always set before the cancel dialog is shown.
     */
    var selectedId :Int? = null
    private lateinit var cancelDialog: CustomDialog
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        // The first apply only collects settings (right text, back button, background drawable);
        // the second turns them into a TopBarView and inserts it into container at insertIndex.
        TopBarBuilder.Params(this) //
                .apply {
                    addRightTextRes(R.string.total_value)
                    addBackButton(R.drawable.hw_base_icon_back)
                    backgroundRes = R.drawable.app_topbar_bg
                }
                .apply {
                    // 创建标题栏并添加到页面
                    if (bar == null) {
                        bar = TopBarView(context)
                    }
                    // A Params value left in bar is replaced by a real TopBarView, so the
                    // setters below always act on a view.
                    if (bar is TopBarBuilder.Params) {
                        bar = TopBarView(context)
                    }
                    // The local val shadows the property, and the !! cannot fail because the two
                    // checks above always leave a TopBarView in bar.
                    val bar = this.bar!!
                    bar.setTitleRes(titleRes)
                    bar.setTitleColor(titleColor)
                    // A colour of 0 means none was set, so that setter is skipped; -1 plays the
                    // same role for the colour resource and the drawable resource.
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
                    // Views queued on the Params are copied onto the bar one list at a time, each
                    // list in its own insertion order.
                    for (view in leftViews) {
                        bar.addLeftView(view)
                    }
                    for (view in rightViews) {
                        bar.addRightView(view)
                    }
                    for (view in centerViews) {
                        bar.addCenterView(view)
                    }
                    // Only a View is inserted: it spans the full width, takes its own height and
                    // goes into container at insertIndex.
                    if (bar is View) {
                        bar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        container.addView(bar, insertIndex)
                    }
                }
        // Built once here and reused by every long press; only the negative button is configured,
        // with a listener that receives this activity.
        cancelDialog = CustomDialog.Params(this)
                .apply {
                    title = getString(R.string.confirm_to_cancel_application)
                    message = getString(R.string.after_closing_the_door_is_closed)
                    negativeText = getString(R.string.confirmed)
                    negativeListener = AfterSaleListClickListener(this@AfterSaleListActivity)
                }.build()
    }

    /**
     * emptyImageRes takes a drawable resource and emptyTextRes a string resource for the empty state.
     */
    override fun getStatusAdapter(): StatusAdapter = SelectionState().apply {
        emptyEnabled = true
        emptyImageRes = R.drawable.app_ic_observer_no_result
        emptyTextRes = R.string.nothing
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.setRecyclerViewPaddingTop(10)
        rrlList.setBackgroundColor(colorOf(R.color.app_color_white_ffffff))
        // The 20dp spacing is converted to pixels before it is passed to the decoration.
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(20f)))
        rrlList.setAdapter(adapter)
    }

    override fun initListener() {
        super.initListener()
        // The cast assumes every adapter item is an AfterSaleItem; a long press records the item's
        // id and opens the confirmation dialog.
        adapter.onItemLongClickListener = BaseRvAdapter.OnItemLongClickListener { _, data, _ ->
            val info = data as AfterSaleItem
            selectedId= info.id
            cancelDialog.dialog.show()
        }
        adapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { _, data, _ ->
            val info = data as AfterSaleItem
            // A tap opens the detail screen and passes only the record id, under the extra key
            // "ID".
            val intent = Intent(this, AfterSaleDetailActivity::class.java)
            intent.putExtra("ID", info.id)
            startActivity(intent)
        }
        // Each response replaces the whole item list and redraws all rows; an empty result also
        // switches to the empty state set up in getStatusAdapter.
        mViewModel.getListLiveData(AfterSaleItem::class.java).observe(this) {
            adapter.items = it.result
            adapter.notifyDataSetChanged()
            if (it.result.isEmpty()) showEmpty()
        }
        // Any Void result is taken as a signal to reload the list.
        mViewModel.getLiveData(Void::class.java).observe(this) {
            onVisible()
        }
    }

    /**
     * Each time the page becomes visible it fetches again for the current pageIndex.
     */
    override fun onVisible() {
        requestData()
    }

    override fun requestData() {
        val viewModel = mViewModel
        // pageIndex is read once, so the query parameter and the observer refer to the same page
        // even if the field changes while the request is in flight.
        val page = pageIndex
        // The chain runs the GET, parses the response with AfterSaleListResultType, applies
        // LoadingFinallyTransformer bound to the view model, then subscribes AfterSaleListObserver
        // with the page number; the subscription is handed to the view model's addDisposable.
        val observer = EasyHttp.get("fronted/returns/page")
                .params("pageNumber", page)
                .params("pageSize", 20)
                .execute(AfterSaleListResultType())
                .compose(LoadingFinallyTransformer(viewModel))
                .subscribeWith(AfterSaleListObserver(viewModel, page))
        viewModel.addDisposable(observer)
    }
}
