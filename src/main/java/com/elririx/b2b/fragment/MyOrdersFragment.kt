/*
 * Shows a paged list of the user's orders, filtered by the "STATUS" argument and an optional
 * keyword. requestData posts the page number, a page size of 20, the status and the keyword to
 * "fronted/order/list". It passes the result to an observer bound to the view model. initListener
 * listens to the view model's list LiveData and fills the adapter. A Void emission resets to page
 * 1 and reloads, and a String emission shows a custom empty message. Long-pressing an order picks
 * an action by its status, so initRrl, which builds hintDialog, must run before any long press.
 */
package com.elririx.b2b.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.dialog.CustomDialog as HintDialog
import app.listener.OrdersRefreshClickListener
import app.observer.OrderItemListObserver
import app.api.request.OrderItemListResultType
import app.http.EasyHttp as HttpHelper
import app.util.DensityUtils
import app.list.transform.LoadingFinallyTransformer
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListFragment
import com.calmero.shop.common.base.RequestDataListener
import com.elririx.b2b.R
import com.elririx.b2b.activity.OrderPayActivity
import com.elririx.b2b.adapter.MyOrdersRvAdapter
import com.elririx.b2b.entity.OrderItemInfo
import com.elririx.b2b.vm.OrderViewModel
import app.ext.AnkoHelper as ResourceHelper

/**
 * 我的订单
 */
class MyOrdersFragment : AppListFragment<OrderViewModel>() {

    companion object

    /**
     * Null when the fragment has no arguments and -1 when the "STATUS" key is absent. onVisible
     * skips loading only for -1, while requestData sends no status filter for 0, -1 or null.
     */
    private val status by lazy {
        arguments?.getInt("STATUS", -1)
    }

    private lateinit var hintDialog: HintDialog

    private val adapter = MyOrdersRvAdapter(true)

    /**
     * Holds the id of the status-3 order whose hint dialog is being shown; it is set just before
     * the dialog opens.
     */
    var pendingOrderId: Int? = null

    /**
     * Sent as the "keyword" parameter on every request; null unless set from outside.
     */
    var keyword: String? = null

    /**
     * Converted from 20dp to pixels once, when the fragment is constructed, and passed to
     * DividerDecoration in initRrl.
     */
    private val dividerSize = DensityUtils.dpToPx(20f)

    override fun initListener() {
        mRrlList.setOnRequestDataListener(RequestDataListener(this))
        adapter.onItemLongClickListener = object : BaseRvAdapter.OnItemLongClickListener<Any> {
            override fun onItemLongClick(itemView: View, data: Any, position: Int) {
                // The cast assumes every adapter item is an OrderItemInfo; any other type throws
                // ClassCastException.
                data as OrderItemInfo
                when (data.status) {
                    1 -> {
                        OrderPayActivity.start(context, data.id, data.sn)
                    }
                    3 -> {
                        pendingOrderId = data.id
                        // hintDialog is lateinit and assigned in initRrl, so a long press before
                        // that throws UninitializedPropertyAccessException.
                        hintDialog.dialog.show()
                    }
                    else -> {
                        viewModel.repurchaseOrder(data.id)
                    }
                }
            }
        }
        // Any Void emission restarts paging: pageIndex becomes 1 before requestData reads it.
        viewModel.getLiveData(Void::class.java).observe(this, Observer { result ->
            pageIndex = 1
            requestData()
        })
        viewModel.getListLiveData(OrderItemInfo::class.java).observe(this, Observer { result ->
            val items = result.result
            // Each emission replaces the adapter's whole list and triggers a full redraw; an empty
            // list also switches to the empty state.
            adapter.items = items
            adapter.notifyDataSetChanged()
            if (items.isEmpty()) {
                showEmpty()
            }
        })
        viewModel.getLiveData(String::class.java).observe(this, Observer {
            // The safe-call chain skips setting the text when there is no status manager, empty
            // view or text view, but showEmpty still runs.
            statusManager?.emptyView?.findViewById<TextView>(R.id.empty_view_txt)?.text = ResourceHelper.getString(R.string.str221)
            showEmpty()
        })
    }

    override fun onVisible() {
        // -1 (no "STATUS" key) loads nothing on becoming visible; every other value, including
        // null, triggers requestData.
        when (status) {
            -1 -> {
            }
            else -> {
                requestData()
            }
        }
    }

    override fun initRrl() {
        super.initRrl()
        mRrlList.setRecyclerViewPaddingTop(10)
        mRrlList.setAdapter(adapter)
        mRrlList.setBackgroundColor(ResourceHelper.getColor(R.color.white2))
        mRrlList.addItemDecoration(DividerDecoration(0, dividerSize))
        val params = HintDialog.Params(context)
        params.title = getString(R.string.str171)
        params.message = getString(R.string.str050)
        val negativeText = getString(R.string.str044)
        val negativeListener = OrdersRefreshClickListener(this)
        params.negativeText = negativeText
        params.negativeListener = negativeListener
        hintDialog = params.build()
    }

    override fun requestData() {
        val model = viewModel
        // Copying pageIndex into a local ensures the request parameter and the observer receive
        // the same page number.
        val pageIndex = pageIndex
        // 0 and -1 both mean "no filter". For example, STATUS 2 sends status=2, while STATUS 0
        // sends null.
        val status = when (status) {
            0, -1 -> {
                null
            }
            else -> {
                status
            }
        }
        val keyword = keyword
        val request = HttpHelper.request("fronted/order/list")
        request.params("pageNumber", pageIndex)
        request.params("pageSize", 20)
        request.params("status", status)
        request.params("keyword", keyword)
        val observable = request.execute(OrderItemListResultType()).compose(LoadingFinallyTransformer(model))
        val observer = OrderItemListObserver(model, pageIndex)
        // subscribe, then keep the subscription in the view model
        observable.subscribe(observer)
        model.addDisposable(observer)
    }
}
