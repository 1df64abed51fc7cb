/*
 * Builds the home screen as one virtual-layout RecyclerView made of delegate-adapter sections, fed
 * by several view models through LiveData. init creates the layout helper with four fixed
 * sections, the top bar, the status manager and a notification overlay. initListener wires
 * observers that rebuild the per-position sections and add or remove a purchase-notification
 * section at index 0. onFirstResume starts the portal, notice and special-offer loads, and is
 * rerun by pull-to-refresh, login changes and the error retry. The hasPurchaseNotification flag is
 * shared by the portal observer, the refresh listener and SwitchObserver, and decides whether a
 * pull opens the purchase goods list instead of reloading.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.session.JumpRouter
import app.session.LoginManager
import app.session.MysticalNotificationController
import app.observer.HomeInfoMapper
import app.observer.PurchaseNotificationObserver as HomeInfoObserver
import app.observer.SettingInfoObserver
import app.api.request.HomeResultType
import app.api.request.SettingInfoResultType
import app.handlers.SelectionState
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import app.image.ImageLoaderManager
import app.core.lib.ui.vlayout.DelegateAdapterManager as VLayoutHelper
import app.util.StatusBarUtils
import app.status.StatusManager
import app.list.transform.LoadingFinallyTransformer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bumptech.glide.Glide
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout
import com.calmero.shop.common.base.AppRefreshHeader
import com.elririx.b2b.activity.PurchaseGoodsListActivity
import com.elririx.b2b.activity.ShopNoticeActivity
import com.elririx.b2b.activity.SpecialOfferActivity
import com.elririx.b2b.adapter.HomeFunctionListDelegateAdapter
import com.elririx.b2b.adapter.HomeItemAdRvAdapter
import com.elririx.b2b.adapter.HomeItemGoodsListRvAdapter
import com.elririx.b2b.adapter.HomeItemTitleRvAdapter
import com.elririx.b2b.adapter.HomePurchaseNotificationAdapter
import com.elririx.b2b.adapter.HomeShopNoticeRvAdapter
import com.elririx.b2b.adapter.HomeSlideshowRvAdapter
import com.elririx.b2b.adapter.HomeSpecialOfferRvAdapter
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.entity.GoodsViewPagerItem
import com.elririx.b2b.entity.HomeInfo
import com.elririx.b2b.entity.HomeItem
import com.elririx.b2b.entity.SettingInfo
import com.elririx.b2b.entity.ShopNoticeItem
import com.elririx.b2b.entity.SpecialOfferItem
import com.elririx.b2b.utils.PurchaseNotificationUtil
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.HomeViewModel
import com.elririx.b2b.vm.MyViewModel
import com.elririx.b2b.vm.SettingViewModel
import com.elririx.b2b.vm.SpecialOfferViewModel
import com.elririx.b2b.widget.HomeTopBar
import com.elririx.b2b.widget.MysticalNotificationView
import com.elririx.b2b.widget.NotificationRefreshHeader
import com.elririx.b2b.widget.PurchaseNotificationView
import android.widget.LinearLayout
import com.elririx.b2b.R
import java.util.Collections
import java.util.LinkedList

class HomeFragment : BaseFragment<HomeViewModel>() {
    /**
     * These getters call requireView().findViewById on every access, so they throw if read before
     * the view exists or after it is destroyed.
     */
    private val rrl_main: RefreshRecyclerLayout get() = requireView().findViewById(R.id.rrl_main)
    private val ll_main: LinearLayout get() = requireView().findViewById(R.id.ll_main)
    private val fl_main: FrameLayout get() = requireView().findViewById(R.id.fl_main)

    /**
     * Created in init; observers add and remove sections through its delegateAdapter, and its
     * recycledViewPool is shared with every goods-list section. Being lateinit, it must be set
     * before any portal result arrives.
     */
    lateinit var mLayoutHelper: VLayoutHelper

    lateinit var mHomeTopBar: HomeTopBar

    lateinit var mStatusManager: StatusManager

    /**
     * Each lazy view model is scoped to this fragment through an AndroidViewModelFactory. It is
     * null if there is no activity on first read, and lazy keeps that null, which is why every use
     * goes through ?.
     */
    private val myViewModel by lazy {
        activity?.application?.let { it ->
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(it)).get(MyViewModel::class.java)
        }
    }

    private val specialOfferViewModel by lazy {
        activity?.application?.let { it ->
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(it)).get(SpecialOfferViewModel::class.java)
        }
    }

    private val goodsViewModel by lazy {
        activity?.application?.let { it ->
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(it)).get(GoodsViewModel::class.java)
        }
    }

    private val settingViewModel by lazy {
        activity?.application?.let { it ->
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(it)).get(SettingViewModel::class.java)
        }
    }

    /**
     * The portal observer switches between two headers: notificationRefreshHeader while a purchase
     * notification is pending, appRefreshHeader otherwise. Both are null if there is no context on
     * first read.
     */
    private val appRefreshHeader by lazy {
        context?.let { it -> AppRefreshHeader(it) }
    }

    private val notificationRefreshHeader by lazy {
        context?.let { it -> NotificationRefreshHeader(it, null, 0) }
    }

    /**
     * Added at position 0 of the delegate adapter only when the portal result reports a purchase
     * notification. It is removed again by the observer or by showPurchaseNotification.
     */
    private val purchaseNotificationAdapter = HomePurchaseNotificationAdapter()

    private val slideshowRvAdapter by lazy {
        HomeSlideshowRvAdapter(lifecycle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    private val functionListAdapter = HomeFunctionListDelegateAdapter()

    /**
     * Holds the title, ad and goods-list adapters built for the latest portal result, three per
     * position. This lets the next result remove exactly these before adding its own.
     */
    private val adapterList = LinkedList<DelegateAdapter.Adapter<*>>()

    private val specialOfferAdapter = HomeSpecialOfferRvAdapter()

    private val shopNoticeAdapter = HomeShopNoticeRvAdapter()

    override fun initListener() {

        // Any login-status change reloads the home data through SwitchObserver index 0, whatever
        // the new value is.
        LoginManager.loginStatus.observe(this, SwitchObserver(0, this))

        // Glide requests are paused while the list is dragged or settling, and resumed only when
        // it comes to rest. context!! throws if this fires while the fragment is detached.
        rrl_main.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 空闲状态
                        ImageLoaderManager.instance.provider.provide().also {
                            Glide.with(context!!).resumeRequests()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 正在拖拽
                        ImageLoaderManager.instance.provider.provide().also {
                            Glide.with(context!!).pauseRequests()
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // 惯性滚动
                        ImageLoaderManager.instance.provider.provide().also {
                            Glide.with(context!!).pauseRequests()
                        }
                    }
                }
            }
        })

        rrl_main.setOnRequestDataListener(object : RefreshRecyclerLayout.OnRequestDataListener {

            override fun onRequestData(isRefresh: Boolean, page: Int) {
                // While a notification is pending, a pull opens the purchase goods list, closes
                // the refresh at once and shows the notification. That call clears the flag, so
                // the next pull reloads through onFirstResume.
                if (hasPurchaseNotification) {
                    startAct(PurchaseGoodsListActivity::class.java)
                    rrl_main.finishRefresh()
                    showPurchaseNotification()
                } else {
                    onFirstResume()
                }
            }
        })

        viewModel.getLiveData(HomeInfo::class.java).observe(this, Observer {
            it.result.also { homeInfo ->
                hasPurchaseNotification = homeInfo.havaPurchaseNotification
                // The notification section takes the top bar's place and gets its own refresh
                // header; the else branch restores the bar and the default header.
                if (hasPurchaseNotification) {
                    mHomeTopBar.visibility = View.GONE
                    // A view type is assigned first, because setMaxRecycledViews reads it. The
                    // adapter is then inserted at index 0, above the slideshow, which was first in
                    // init's list.
                    mLayoutHelper.assignAdapterType(purchaseNotificationAdapter)
                    mLayoutHelper.recycledViewPool.setMaxRecycledViews(
                        purchaseNotificationAdapter.viewType,
                        purchaseNotificationAdapter.getViewPoolSize()
                    )
                    mLayoutHelper.delegateAdapter.addAdapters(
                        0,
                        Collections.singletonList<DelegateAdapter.Adapter<*>>(purchaseNotificationAdapter)
                    )
                    notificationRefreshHeader?.also { header ->
                        rrl_main.setRefreshHeader(header)
                    }
                } else {
                    mHomeTopBar.visibility = View.VISIBLE
                    mLayoutHelper.delegateAdapter.removeAdapters(
                        Collections.singletonList<DelegateAdapter.Adapter<*>>(
                            purchaseNotificationAdapter
                        )
                    )
                    appRefreshHeader?.also { header ->
                        rrl_main.setRefreshHeader(header)
                    }
                }
                slideshowRvAdapter.setSingleItem(homeInfo)
                // Sections from the previous result are removed first, so a refresh does not stack
                // copies. For example, a result with 2 positions yields 6 adapters, appended after
                // the four fixed sections.
                if (adapterList.isNotEmpty()) {
                    mLayoutHelper.delegateAdapter.removeAdapters(adapterList)
                    adapterList.clear()
                }
                homeInfo.positions.forEach { item: HomeItem ->
                    HomeItemTitleRvAdapter().apply {
                        setSingleItem(item)
                        adapterList.add(this)
                    }
                    HomeItemAdRvAdapter().apply {
                        items = item.ads
                        notifyDataSetChanged()
                        adapterList.add(this)
                    }
                    HomeItemGoodsListRvAdapter(mLayoutHelper.recycledViewPool).apply {
                        setSingleItem(item)
                        adapterList.add(this)
                    }
                }
                // The new adapters get view types first, then the shared pool is configured for
                // them, and only then are they appended to the delegate adapter.
                mLayoutHelper.assignAdapterTypes(adapterList)
                mLayoutHelper.configureRecycledPool(mLayoutHelper.recycledViewPool, adapterList)
                mLayoutHelper.delegateAdapter.addAdapters(adapterList)
            }
        })

        // The unread count from MyViewModel becomes the top bar's message badge.
        myViewModel?.getLiveData(Int::class.java)?.observe(this, Observer {
            it.result.also {
                mHomeTopBar.setMessageCount(it.toInt())
            }
        })

        // isOpenExternal from the setting info is the single item of the function list section.
        settingViewModel?.getLiveData(SettingInfo::class.java)?.observe(this, Observer {
            it.result.also { settingInfo: SettingInfo ->
                functionListAdapter.setSingleItem(settingInfo.isOpenExternal)
            }
        })

        // A click on the purchase notification shows the notification through SwitchObserver index
        // 1, but only while hasPurchaseNotification is still true.
        PurchaseNotificationUtil.notificationClickEvent.observe(this, SwitchObserver(1, this))

        specialOfferViewModel?.getListLiveData(SpecialOfferItem::class.java)
            ?.observe(this, Observer {
                it.result.also { specialOfferList: List<SpecialOfferItem> ->
                    if (specialOfferList.isNotEmpty()) {
                        specialOfferAdapter.run {
                            if (specialOfferList.isEmpty()) {
                                items = offerIds
                                notifyDataSetChanged()
                            } else {
                                specialOfferList[0].isSelected = true
                                secKillTabAdapter.run {
                                    this.items = specialOfferList
                                    this.notifyDataSetChanged()
                                }
                                setSingleItem(specialOfferList.size)
                            }
                        }
                        goodsViewModel?.loadSpecialOffer(specialOfferList[0].id)
                    }
                }
            })

        goodsViewModel?.getListLiveData(Goods::class.java)?.observe(this, Observer {
            it.result.also { goodsList: List<Goods> ->
                val specialOfferGoodsViewPagerItems = goodsList.chunked(6).map { singleGoodsList ->
                    GoodsViewPagerItem(singleGoodsList)
                }
                specialOfferAdapter.goodsPagerAdapter.run {
                    this.viewPagerItems.clear()
                    this.viewPagerItems.addAll(specialOfferGoodsViewPagerItems)
                    this.notifyDataSetChanged()
                }
            }
        })

        specialOfferAdapter.listener = object : HomeSpecialOfferRvAdapter.SpecialOfferListener {

            override fun onMoreClick() {
                startAct(SpecialOfferActivity::class.java)
            }

            override fun onItemClick(specialOfferItem: SpecialOfferItem) {
                // Picking an offer tab reloads goods for that offer; they reach the pager through
                // the goods observer above.
                goodsViewModel?.loadSpecialOffer(specialOfferItem.id)
            }
        }

        viewModel.getListLiveData(ShopNoticeItem::class.java)
            .observe(this, Observer {
                it.result.also { shopNoticeList: List<ShopNoticeItem> ->
                    if (shopNoticeList.isEmpty()) {
                        shopNoticeAdapter.items = shopNoticeAdapter.noticeIds
                        shopNoticeAdapter.notifyDataSetChanged()
                    } else {
                        shopNoticeAdapter.notices =
                            if (shopNoticeList.size > 3) {
                                shopNoticeList.subList(0, 3)
                            } else {
                                shopNoticeList
                            }
                        shopNoticeAdapter.setSingleItem(shopNoticeList.size)
                    }
                }
            })

        shopNoticeAdapter.listener = object : HomeShopNoticeRvAdapter.ShopNoticeListener {

            override fun onMoreClick() {
                startAct(ShopNoticeActivity::class.java)
            }

            override fun onItemClick(shopNoticeItem: ShopNoticeItem) {
                // A notice click goes through JumpRouter with the fixed code 6 and the notice id
                // as a string.
                JumpRouter.jump(
                    requireContext(),
                    6,
                    shopNoticeItem.id.toString()
                )
            }
        }

    }

    /**
     * Set from each portal result and cleared by showPurchaseNotification. The refresh listener
     * and SwitchObserver read it to choose their branch.
     */
    var hasPurchaseNotification = false

    /**
     * Called on login changes, on a pull with no pending notification, and by the status manager's
     * retry. HomeInfoMapper turns the portal response into view-model data before HomeInfoObserver
     * receives it. The observer is registered with the view model as a disposable so the view
     * model can dispose of it.
     */
    override fun onFirstResume() {
        viewModel.loadNotices()
        val homeViewModel = viewModel
        val homeInfoRequest = HttpRequests.request("fronted/portal")
            .observeAs(HomeResultType())
            .flatMap(HomeInfoMapper(homeViewModel))
            .compose(LoadingFinallyTransformer(homeViewModel))
        val homeInfoObserver = HomeInfoObserver(homeViewModel)
        homeInfoRequest.subscribe(homeInfoObserver)
        homeViewModel.addDisposable(homeInfoObserver)
        specialOfferViewModel?.loadSpecialOffers()
    }

    /**
     * On each visibility this restores the status bar's dark mode, reloads the unread count and
     * fetches setting info. The settings observer hands the setting info to functionListAdapter.
     */
    override fun onVisible() {
        StatusBarUtils.restoreDarkMode(activity)
        myViewModel?.loadUnreadCount()
        settingViewModel?.let { settingModel ->
            val settingInfoRequest = HttpRequests.request("fronted/setting/info")
                .observeAs(SettingInfoResultType())
                .compose(JsonUtils.transformer())
            val settingInfoObserver = SettingInfoObserver(settingModel)
            settingInfoRequest.subscribe(settingInfoObserver)
            settingModel.addDisposable(settingInfoObserver)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        rrl_main.recyclerView.isNestedScrollingEnabled = false
        // The four fixed sections are given in top-to-bottom order. The apply block builds the
        // layout manager and delegate adapter, and creates the shared pool and configures it
        // before the adapters are set.
        mLayoutHelper = VLayoutHelper(
            context,
            rrl_main.recyclerView,
            false,
            null,
            LinkedList<DelegateAdapter.Adapter<*>>().apply {
                add(slideshowRvAdapter)
                add(functionListAdapter)
                add(shopNoticeAdapter)
                add(specialOfferAdapter)
            },
            null
        ).apply {
            layoutManager = VirtualLayoutManager(this.context)
            layoutViewFactory?.let { layoutManager.setLayoutViewFactory(it) }
            recyclerView.layoutManager = layoutManager
            delegateAdapter = DelegateAdapter(layoutManager, hasConsistItemType)
            recycledViewPool = RecyclerView.RecycledViewPool()
            recyclerView.setRecycledViewPool(recycledViewPool)
            configureRecycledPool(recycledViewPool, adapters)
            recyclerView.adapter = delegateAdapter
            delegateAdapter.setAdapters(adapters)
        }
        // The top bar is attached to ll_main, outside the list, so the portal observer can hide it
        // without touching the sections.
        mHomeTopBar = HomeTopBar.attachTo(ll_main).apply {
            setSearchHint(getString(R.string.main_home_top_bar_search_hint))
        }
        // The error view's default retry reruns onFirstResume, the same path as a pull-to-refresh.
        mStatusManager = StatusManager.StatusManagerBuilder(context, rrl_main).apply {
            config = SelectionState()
            defaultRetry = Runnable {
                onFirstResume()
            }
        }.build()
        // The notification view is added to fl_main at wrap-content size and handed to the
        // controller with -1; the controller object is not kept.
        MysticalNotificationController(
            activity, MysticalNotificationView(context).also {
                fl_main.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }, -1
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFail() {
        super.showFail()
        // Replaces the content with the status manager's error view. Its retry calls onFirstResume.
        mStatusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        mStatusManager.showContent()
        // The refresh is only closed when rrl_main.isRefreshing() returns true.
        if (rrl_main.isRefreshing()) {
            rrl_main.finishRefresh()
        }
    }

    /**
     * Records in the view model that the notification was shown and clears the flag. It then
     * restores the top bar and default header, and removes the notification section. Finally it
     * overlays a new PurchaseNotificationView on fl_main bound to the list's RecyclerView; each
     * call adds another view.
     */
    fun showPurchaseNotification() {
        viewModel.purchaseNotificationShown = true
        hasPurchaseNotification = false
        mHomeTopBar.visibility = View.VISIBLE
        mLayoutHelper.delegateAdapter.removeAdapters(Collections.singletonList<DelegateAdapter.Adapter<*>>(purchaseNotificationAdapter))
        appRefreshHeader?.also { header ->
            rrl_main.setRefreshHeader(header)
        }
        PurchaseNotificationUtil(
            activity, PurchaseNotificationView(context).also {
                fl_main.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            }
        ).also { purchaseNotification: PurchaseNotificationUtil ->
            purchaseNotification.bindRecyclerView(rrl_main.recyclerView)
        }
    }


}
