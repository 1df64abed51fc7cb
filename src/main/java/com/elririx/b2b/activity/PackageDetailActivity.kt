/*
 * Shows one package's details by its id, lets the user add it to the cart or buy it now through a
 * shared spec dialog, and hosts two tabbed fragments. start() passes the id in the intent.
 * hookContentView wraps the layout in a StatusManager whose retry calls requestData. init builds
 * the overlays, the top bar and the ViewPager, and initListener wires the dialog, the bottom bar
 * and the LiveData observers. requestData feeds mViewModel, whose observer fills the dialog;
 * confirming it either adds to the cart (the count result closes the dialog) or submits an order
 * (the result opens SubmitOrderActivity).
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.ui.adapter.BaseFragmentPagerAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.entity.SubmitOrderInfo
import com.elririx.b2b.fragment.PackageDetailFragment
import com.elririx.b2b.fragment.PackageFragment
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.OrderViewModel
import com.elririx.b2b.vm.PackageViewModel
import com.elririx.b2b.widget.DimView
import com.elririx.b2b.widget.GoodsBottomNavigationBar
import com.elririx.b2b.widget.TopNavigationView
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.image.ImageOptions
import app.status.StatusManager
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import app.core.shop.common.widget.BottomSheetDialog.BottomSheetListener as OnBottomSheetShowListener
import app.dialog.AddSubToastListener
import app.dialog.GoodsSpecDialog
import app.observer.PackageItemObserver
import app.api.request.PackageItemResultType
import app.handlers.SelectionState
import app.session.LoginManager
import app.session.PriceFormatter
import app.ext.AnkoHelper.getString as getResString
import unnamed.PackageDetailClickListener

/**
 * 商品套餐详情页面
 * 负责展示商品套餐的详细信息，支持加入购物车和立即购买功能
 * 采用顶部分组导航 + ViewPager 切换 Fragment 的方式展示套餐和详情内容
 */
class PackageDetailActivity : BaseActivity<PackageViewModel>() {

    /**
     * start() writes the id under the "PACKAGE_ID" key, which is the same key packageIdLazy reads
     * back.
     */
    companion object {
        /**
         * Returned when the intent has no id; requestData then sends -1 as the id header.
         */
        const val DEFAULT_PACKAGE_ID = -1

        fun start(context: Context, packageId: Int) {
            val intent = Intent(context, PackageDetailActivity::class.java)
            intent.putExtra("PACKAGE_ID", packageId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent once, on first access; every later requestData reuses that value.
     */
    private val packageIdLazy: Int by lazy {
        val intent = intent
        intent.getIntExtra("PACKAGE_ID", DEFAULT_PACKAGE_ID)
    }

    /**
     * Assigned in hookContentView; showSuccess and showFail depend on it, so they must not run
     * before the content view is hooked.
     */
    private lateinit var mStatusManager: StatusManager

    /**
     * Added straight to the window's decor view in init, so it sits over the whole window rather
     * than inside the layout.
     */
    val mTopNavigationView: TopNavigationView by lazy { TopNavigationView(this) }

    /**
     * Both view models come from this activity's ViewModelProvider with an
     * AndroidViewModelFactory, so they are scoped to the activity and created on first access.
     */
    private val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GoodsViewModel::class.java)
    }

    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(OrderViewModel::class.java)
    }

    /**
     * A single dialog instance shared by every listener: the bottom bar opens it, the package
     * observer fills it, and the cart and Void observers dismiss it.
     */
    private val packageDetailHelper by lazy { GoodsSpecDialog(this) }

    /**
     * Kept index-aligned with fragments: index 0 is the package title, index 1 is the detail
     * title, and both lists go to the pager adapter.
     */
    private val tabTitles = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    private lateinit var mTabLayout: TabLayout

    /**
     * Stays null until init creates it; the dialog listener returns early while it is null.
     */
    private var mDimView: DimView? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_package_detail
    }

    /**
     * The StatusManager wraps the inflated layout, and its view is returned as the real content.
     * The default retry re-runs requestData.
     */
    override fun hookContentView(inflater: LayoutInflater, layoutId: Int): View {
        val content = super.hookContentView(inflater, layoutId)
        val builder = StatusManager.StatusManagerBuilder(this, content)
        builder.config = SelectionState()
        builder.defaultRetry = Runnable { requestData() }
        mStatusManager = builder.build()
        return mStatusManager.view
    }

    override fun init(savedInstanceState: Bundle?) {
        orderViewModel.statusEvent.observe(this, statusObserver)

        val decorView = window.decorView as ViewGroup

        // The navigation view is added before the dim view, so the dim view is drawn above it.
        decorView.addView(mTopNavigationView)

        // A full-window DimView is created on the decor view; the dialog listener toggles its
        // visibility.
        DimView(decorView.context).apply {
            decorView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mDimView = this
        }

        // This order must match the fragments order below, or the tabs would label the wrong
        // pages.
        tabTitles.add(getResString(R.string.title_package))
        tabTitles.add(getResString(R.string.title_detail))

        val topContainer = findViewById<LinearLayout>(R.id.top_container)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.detectAndSetDarkMode(this)

        // The TabLayout must exist before the top bar is built, because it is appended as the
        // bar's right view.
        mTabLayout = TabLayout(this).apply {
            goodsViewModel.setupTabs(this, tabTitles)
        }

        // Insert index 0 puts the bar first in topContainer; the status bar view added later at
        // index 0 then pushes it to index 1.
        val topBarBuilder = TopBarBuilder.Params(this, topContainer, 0)
        topBarBuilder.addBackButton(R.drawable.bg_top_bar_back)
        topBarBuilder.appendRightView(mTabLayout)
        // Each center icon gets its own listener, distinguished by index 0 or 1.
        topBarBuilder.addCenterIcon(
            R.drawable.bg_top_bar_center_1,
            PackageDetailClickListener(0, this@PackageDetailActivity)
        )
        topBarBuilder.addCenterIcon(
            R.drawable.bg_top_bar_center_2,
            PackageDetailClickListener(1, this@PackageDetailActivity)
        )
        topBarBuilder.backgroundRes = R.drawable.bg_top_bar

        // 创建顶部栏并应用已设置的属性，再添加到容器中
        if (topBarBuilder.bar == null) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        if (topBarBuilder.bar is TopBarBuilder.Params) {
            topBarBuilder.bar = TopBarView(topBarBuilder.context)
        }
        // Title resource and colour are applied unconditionally, unlike the background setters
        // below.
        topBarBuilder.bar.setTitleRes(topBarBuilder.titleRes)
        topBarBuilder.bar.setTitleColor(topBarBuilder.titleColor)
        // 0 for the background colour and -1 for the colour resource and background mean "not set"; those
        // setters are skipped.
        val backgroundColor = topBarBuilder.backgroundColor
        if (backgroundColor != 0) {
            topBarBuilder.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarBuilder.backgroundColorRes
        if (backgroundColorRes != -1) {
            topBarBuilder.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarBuilder.backgroundRes
        if (backgroundRes != -1) {
            topBarBuilder.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = topBarBuilder.background
        if (backgroundDrawable != null) {
            topBarBuilder.bar.setBarBackground(backgroundDrawable)
        }
        // Views are added to the bar in the order they were appended to the builder.
        for (view in topBarBuilder.leftViews) {
            topBarBuilder.bar.addLeftView(view)
        }
        for (view in topBarBuilder.centerViews) {
            topBarBuilder.bar.addCenterView(view)
        }
        for (view in topBarBuilder.rightViews) {
            topBarBuilder.bar.addRightView(view)
        }
        val barView = topBarBuilder.bar
        // The bar is attached to the container only when it is a View; otherwise the settings
        // above apply but nothing is shown.
        if (barView is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            barView.layoutParams = params
            topBarBuilder.container.addView(barView, topBarBuilder.insertIndex)
        }
        // A white status-bar placeholder goes at index 0, above the top bar, because the status
        // bar is made translucent above.
        topContainer.addView(StatusBarUtils.createStatusBarView(this, Color.WHITE), 0)

        fragments.add(PackageFragment())
        fragments.add(PackageDetailFragment())
        // PackageFragment is page 0 and PackageDetailFragment is page 1, matching tabTitles.
        val viewPager = findViewById<ViewPager>(R.id.vp_goods_detail)
        viewPager.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // Links the tabs and the pager, so selecting a tab switches the page and swiping updates
        // the selected tab.
        mTabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.vp_goods_detail))
    }

    override fun initListener() {
        // 弹窗显示时显示遮罩，关闭时隐藏遮罩
        val helper = packageDetailHelper
        // INVISIBLE rather than GONE hides the mask but keeps its layout space.
        helper.dialog.listener = object : OnBottomSheetShowListener {
            override fun onShow() {
                val mask = mDimView ?: return
                mask.visibility = View.VISIBLE
            }

            override fun onDismiss() {
                val mask = mDimView ?: return
                mask.visibility = View.INVISIBLE
            }

        }
        // Example: with the keyboard open, ime bottom 900 and bars 48 give a margin of 900; with
        // it closed, ime 0 gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The dialog's bottom margin clears the keyboard or, when it is hidden, the navigation
            // bar; the keyboard inset already includes the bar. The insets are then passed on for
            // default handling.
            val bottomInset = maxOf(imeInsets.bottom, systemBarsInsets.bottom)
            packageDetailHelper.setBottomMargin(bottomInset)
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        // 监听弹窗确认结果，并触发加入购物车或提交订单
        helper.confirmListener = object : GoodsSpecDialog.OnSpecConfirmListener {
            override fun onSpecConfirmed(
                type: Int,
                goodsId: Int,
                goodsName: String,
                count: Int
            ) {
                // Any type other than 0 or 1 does nothing.
                when (type) {
                    // 加入购物车
                    0 -> goodsViewModel.addToCart("combination", goodsId, null, count)
                    // 立即购买
                    1 -> orderViewModel
                        .submitOrder(goodsId = goodsId, count = count, type = "combination")
                }
            }
        }

        // 监听底部导航栏点击事件，处理加入购物车和立即购买操作
        val bottomNavigationBar = findViewById<GoodsBottomNavigationBar>(R.id.gbn_package)
        // The tapped index is stored as the dialog's buyType before the dialog opens.
        bottomNavigationBar.setOnItemClickListener(object : GoodsBottomNavigationBar.ItemClickListener {
            override fun onItemClick(index: Int) {
                // The dialog opens only from the login callback, so a user who is not logged in
                // must log in first.
                LoginManager.requireLogin(this@PackageDetailActivity, object : LoginManager.LoginCallback {
                    override fun onResult(justLoggedIn: Boolean) {
                        val helper = packageDetailHelper ?: return
                        // 设置购买类型和操作类型告知弹窗用户是「加入购物车」还是「立即购买」
                        helper.buyType = index
                        // 将数量重置为步长并显示弹窗
                        helper.numberView.setInputText(helper.numberView.step)
                        // Example: with a step of 5, the count box shows 5 each time the dialog
                        // opens.
                        helper.dialog.show()
                    }
                })
            }
        })
        // 套餐详情数据获取回调
        mViewModel.getSingleLiveData(PackageListItem::class.java, false)
            .observe(this, Observer<Any> { value: Any ->
                val result = value as LiveDataResult<*>

                // 更新底部导航栏和弹窗数据
                bottomNavigationBar.setData(result.result as PackageListItem)
                // The cast throws if the result is not a PackageListItem.
                val item = result.result as PackageListItem
                // Each new package item refills the dialog's image, name and price and resets its
                // count.
                with(packageDetailHelper) {
                    packageItem = item
                    // 设置商品图片
                    ImageOptions().apply {
                        url = item.image
                    }.into(goodsImage)
                    // 设置商品名称
                    goodsNameText.text = item.name
                    // 设置价格
                    priceText.text = PriceFormatter.formatPrice(item.amountStr, marginPx)
                    // 隐藏规格选择相关 UI
                    specMarkText.visibility = View.GONE
                    specFlowLayout.visibility = View.GONE
                    buyLimitText.visibility = View.GONE
                    // 重置数量加减控件
                    numberView.removeTextWatcher()
                    // The text watcher is removed, the count is set to 1, and the listeners are
                    // rebound with null.
                    numberView.setInputText(1)
                    numberView.limitListener = AddSubToastListener()
                    numberView.bindListeners(null)
                }
            })

        // The result must be a Number; its int value becomes the bar's cart badge, and the dialog
        // is closed after a successful add.
        goodsViewModel.getLiveData(Int::class.java).observe(this, Observer<Any> { t: Any ->
            val result: LiveDataResult<*> = t as LiveDataResult<*>
            bottomNavigationBar.setCartCount((result.result as Number).toInt())
            packageDetailHelper.dialog.dismiss()
        })

        // The value is not read; any Void result only closes the dialog.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer { value: Any ->
            val result = value as LiveDataResult<*>
            packageDetailHelper.dialog.dismiss()
        })

        // The order result opens SubmitOrderActivity with the submitted info; this observer leaves
        // the dialog open.
        orderViewModel.getLiveData(SubmitOrderInfo::class.java)
            .observe(this, Observer<Any> { value: Any ->
                val result = value as LiveDataResult<*>
                SubmitOrderActivity.start(this@PackageDetailActivity, result.result as SubmitOrderInfo)
            })
    }

    /**
     * Every time the screen becomes visible, the package is fetched again.
     */
    override fun onVisible() {
        requestData()
    }

    /**
     * Sends a GET with the id as a header, parses it with PackageItemResultType, and applies
     * JsonUtils.ioMainTransformer. Request status goes to mViewModel.statusEvent, and
     * PackageItemObserver hands the result to mViewModel. The disposable is registered with
     * mViewModel.
     */
    fun requestData() {
        val packageId = packageIdLazy
        val request = EasyHttp.get("fronted/goods_combination/detail")
        request.addHeader("id", packageId)
        val observer = request
            .observeAs(PackageItemResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
            .subscribeWith(PackageItemObserver(mViewModel))
        mViewModel.addDisposable(observer)
    }

    override fun showSuccess() {
        super.showSuccess()
        // Swaps the status view back to the real content after a successful load.
        mStatusManager.showContent()
    }

    override fun showFail() {
        super.showFail()
        // Shows the error view, whose retry runs requestData again.
        mStatusManager.showError()
    }

}
