/*
 * Shows tracking details for one order, fetched by the id passed as an extra. The response fills
 * two adapters in one vlayout RecyclerView: the header gets the whole LogisticsInfo and the center
 * list gets its data items. The content view is wrapped by a StatusManager, which showFail and
 * showSuccess switch between the error and content states. Its retry runs onVisible again, which
 * issues a fresh request. init builds the top bar by hand from TopBarBuilder.Params and then
 * assembles the list in a fixed order.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.request.LogisticsResultType
import app.handlers.SelectionState
import app.http.EasyHttp as ApiClient
import app.http.rx.RxSchedulers
import app.observer.LogisticsInfoObserver
import app.status.StatusManager
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import app.core.lib.ui.vlayout.DelegateAdapterManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.LogisticsCenterRvAdapter
import com.elririx.b2b.adapter.LogisticsHeaderRvAdapter
import com.elririx.b2b.entity.LogisticsInfo
import com.elririx.b2b.vm.OrderViewModel
import java.util.LinkedList

/**
 * 物流页面
 */
class LogisticsActivity : BaseActivity<OrderViewModel>() {


    companion object {

        const val ID = "ID"

    }

    private val logisticsId: Int by lazy {
        // Without the extra the id is -1, and it is still sent to the tracking request.
        intent.getIntExtra(ID, -1)
    }

    private val headerAdapter: LogisticsHeaderRvAdapter by lazy {
        LogisticsHeaderRvAdapter(this)
    }

    private val centerAdapter: LogisticsCenterRvAdapter by lazy {
        LogisticsCenterRvAdapter()
    }
    private lateinit var mStatusManager: StatusManager

    /**
     * The view returned by StatusManager replaces the inflated layout as the activity content, so
     * status screens can cover it.
     */
    override fun hookContentView(inflater: LayoutInflater, layoutResId: Int): View {
        val contentView = super.hookContentView(inflater, layoutResId)

        val builder = StatusManager.StatusManagerBuilder(this, contentView)
        builder.config = SelectionState()
        // Retry goes through onVisible, so it repeats exactly the normal load request.
        builder.defaultRetry = Runnable {
            onVisible()
        }
        mStatusManager = builder.build()
        return mStatusManager.view
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_logistics
    }

    override fun init(savedInstanceState: Bundle?) {

        StatusBarUtils.setTranslucentStatus(this)

        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.string_complete)
        builder.addBackButton(R.drawable.ic_back)
        builder.backgroundRes = R.drawable.top_bar_bg
        // A missing bar, or one that is the Params object itself, is replaced by a fresh
        // TopBarView, so builder.bar is never null below.
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        if (builder.bar is TopBarBuilder.Params) {
            builder.bar = TopBarView(builder.context)
        }
        builder.bar.setTitleRes(builder.titleRes)
        builder.bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        // A background colour of 0 and a colour resource or resource of -1 mean unset, and the bar
        // keeps its default.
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
        val background = builder.background
        if (background != null) {
            builder.bar.setBarBackground(background)
        }
        // Views are added in list order to the left, right and center slots of the bar.
        for (view in builder.leftViews) {
            builder.bar.addLeftView(view)
        }
        for (view in builder.rightViews) {
            builder.bar.addRightView(view)
        }
        for (view in builder.centerViews) {
            builder.bar.addCenterView(view)
        }
        // Only a view-backed bar can be attached to the parent layout
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val barView = builder.bar as View
            barView.layoutParams = params
            // Inserted at builder.insertIndex in builder.container, full width, with wrapped height.
            builder.container.addView(barView, builder.insertIndex)
        }


        // List order is display order: the header adapter sits above the center adapter.
        val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
        val recyclerView: RecyclerView = findViewById(R.id.rv_logistics)
        adapters.add(headerAdapter)
        adapters.add(centerAdapter)
        val adapterManager =
            DelegateAdapterManager(this, recyclerView, false, null, adapters, null)
        val layoutManager = VirtualLayoutManager(adapterManager.context)
        adapterManager.layoutManager = layoutManager
        val layoutViewFactory = adapterManager.layoutViewFactory
        // The layout view factory is passed on only when the manager supplies one.
        if (layoutViewFactory != null) {
            layoutManager.setLayoutViewFactory(layoutViewFactory)
        }
        adapterManager.recyclerView.layoutManager = adapterManager.layoutManager
        // The DelegateAdapter is built on the same VirtualLayoutManager that was just set on the
        // RecyclerView, which it needs in order to lay out the sub-adapters.
        adapterManager.delegateAdapter =
            DelegateAdapter(adapterManager.layoutManager, adapterManager.hasConsistItemType)
        // One pool is set on both the manager and the RecyclerView, and configureRecycledPool gets
        // it with the adapter list before the adapter is attached.
        val viewPool = RecyclerView.RecycledViewPool()
        adapterManager.recycledViewPool = viewPool
        adapterManager.recyclerView.setRecycledViewPool(viewPool)
        adapterManager.configureRecycledPool(adapterManager.recycledViewPool, adapterManager.adapters)
        adapterManager.recyclerView.adapter = adapterManager.delegateAdapter
        // Sub-adapters are handed over last, after the adapter is attached to the RecyclerView.
        adapterManager.delegateAdapter.setAdapters(adapterManager.adapters)
    }

    override fun initListener() {
        mViewModel.getLiveData(LogisticsInfo::class.java).observe(this, Observer {
            // The header takes the whole result and the center list takes its data list;
            // notifyDataSetChanged is needed because the whole list reference is replaced.
            headerAdapter.setSingleItem(it.result)
            centerAdapter.items = it.result.data
            centerAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Each call issues a new tracking request, both when the screen becomes visible and on retry.
     */
    override fun onVisible() {
        val viewModel = mViewModel
        val id = logisticsId
        val request = ApiClient.get("fronted/order/tracking")
        request.add("id", id)
        val observable = request.toObservable(LogisticsResultType())
            .compose(RxSchedulers.applySchedulers())
            .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
        val observer = LogisticsInfoObserver(viewModel)
        observable.subscribe(observer)
        viewModel.addDisposable(observer)
    }

    override fun showFail() {
        super.showFail()
        // The status layer switches to its error view; its retry calls onVisible.
        mStatusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        // The status layer switches back to showing the logistics list.
        mStatusManager.showContent()
    }
}
