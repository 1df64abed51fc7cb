/*
 * Shows the server's list of factory activities under a custom top bar, and a tap on an entry
 * opens its detail page. Each time the page becomes visible, requestData sends a GET to
 * "/fronted/factory/active/list" and parses the reply with FactoryActivityListType. It reports the
 * request status through the view model's statusEvent and passes the result to
 * FactoryActivityListObserver along with the view model. The list LiveData observed in
 * initListener then replaces the adapter's items and picks the empty or success state.
 * Pull-to-refresh is off, so becoming visible is the only thing that reloads the list.
 */
package com.elririx.b2b.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.observer.FactoryActivityListObserver
import app.observer.FactoryActivityListType
import app.handlers.SelectionState
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.FactoryActivityRvAdapter
import com.elririx.b2b.entity.FactoryActivity
import com.elririx.b2b.vm.FactoryActivityViewModel
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.topbar.TopBarBuilder
import app.ext.AnkoHelper.getColor as getResColor

class FactoryActivityListActivity : AppListActivity<FactoryActivityViewModel>() {

    companion object

    var mFactoryActivityRvAdapter = FactoryActivityRvAdapter()

    /**
     * The empty state is switched on with its own image and text, so the showEmpty call in the
     * list observer shows this placeholder instead of a blank list.
     */
    override fun getStatusAdapter(): StatusAdapter = SelectionState().apply {
        emptyEnabled = true
        emptyImageRes = R.drawable.img_empty
        emptyTextRes = R.string.factory_activity_empty
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        StatusBarUtils.setTranslucentStatus(this)
        TopBarBuilder.Params(this).apply {
            addRightTextRes(R.string.text_release_activity)
            addBackButton(R.drawable.bar_back)
            backgroundRes = R.drawable.shape_bar_bg
            // A missing bar is replaced by a new TopBarView, and so is a bar that is the builder
            // itself; every later setter needs a real bar.
            if (bar == null) {
                bar = TopBarView(context)
            }
            if (bar is TopBarBuilder.Params) {
                bar = TopBarView(context)
            }
            bar?.setTitleRes(titleRes)
            bar?.setTitleColor(titleColor)
            // A background color of 0 means none was set, and -1 marks an unset resource;
            // backgroundRes was set above, so only that branch runs here.
            if (backgroundColor != 0) {
                bar?.setBarBackgroundColor(backgroundColor)
            }
            if (backgroundColorRes != -1) {
                bar?.setBackgroundColorRes(backgroundColorRes)
            }
            if (backgroundRes != -1) {
                bar?.setBackgroundRes(backgroundRes)
            }
            val drawable = background
            if (drawable != null) {
                bar?.setBarBackground(drawable)
            }
            for (view in leftViews) {
                bar?.addLeftView(view)
            }
            for (view in rightViews) {
                bar?.addRightView(view)
            }
            for (view in centerViews) {
                bar?.addCenterView(view)
            }
            // Only a view-based bar is placed into the page layout
            if (bar is View) {
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val barView = bar as View
                barView.layoutParams = layoutParams
                // The bar goes into the container at insertIndex so that it sits in its slot above
                // the list.
                container.addView(barView, insertIndex)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The tapped item's id is sent to the detail page under the "ID" extra.
        mFactoryActivityRvAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { _, item, _ ->
            val intent = Intent(this, FactoryActivityDetailActivity::class.java)
            intent.putExtra("ID", item.id)
            startActivity(intent)
        }
        // The full result replaces the adapter's items, and notifyDataSetChanged redraws every
        // row, with no diffing.
        mViewModel.getListLiveData(FactoryActivity::class.java).observe(this, Observer {
            mFactoryActivityRvAdapter.run {
                items = it.result
                notifyDataSetChanged()
            }
            // An empty result shows the empty placeholder set in getStatusAdapter, and anything
            // else shows the list.
            if (it.result.isEmpty()) {
                showEmpty()
            } else {
                showSuccess()
            }
        })
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.run {
            setEnableRefresh(false)
            // Applies 12 units of padding on every side of the list, and the divider below adds a
            // 12dp gap, converted to pixels, between items.
            applyRecyclerPadding(12, 12, 12, 12)
            setBackgroundColor(getResColor(R.color.background))
            addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(12f)))
            setAdapter(mFactoryActivityRvAdapter)
        }
    }

    /**
     * Reloads the list each time the page is shown, so changes are picked up when the user comes
     * back from a detail page.
     */
    override fun onVisible() {
        requestData()
    }

    override fun requestData() {
        // The subscription is handed to the view model so that it can be disposed with the view
        // model.
        mViewModel.addDisposable(EasyHttp.get("/fronted/factory/active/list")
                .observeAs(FactoryActivityListType())
                .compose(JsonUtils.ioMainTransformer())
                .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
                .subscribeWith(FactoryActivityListObserver(mViewModel)))
    }
}
