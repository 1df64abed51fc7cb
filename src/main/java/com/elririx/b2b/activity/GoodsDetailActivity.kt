package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.api.request.GoodsDetailResultType1
import app.callbacks.GoodsDetailRecommendClickListener
import app.core.shop.common.widget.BottomSheetDialog.BottomSheetListener as OnBottomSheetShowListener
import app.dialog.AddSubToastListener
import app.dialog.GoodsSpecDialog
import app.ext.AnkoHelper.getString as getResString
import app.handlers.SelectionState
import app.http.EasyHttp
import app.image.ImageOptions
import app.observer.GoodsDetailVisitObserver
import app.session.LoginManager
import app.session.PriceFormatter
import app.status.StatusManager
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import app.util.json.JsonUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.BaseFragmentPagerAdapter
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.entity.SubmitOrderInfo
import com.elririx.b2b.fragment.GoodsDetailFragment
import com.elririx.b2b.fragment.GoodsFragment
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.OrderViewModel
import com.elririx.b2b.widget.DimView
import com.elririx.b2b.widget.GoodsBottomNavigationBar
import com.elririx.b2b.widget.TopNavigationView
import com.google.android.material.tabs.TabLayout
import unnamed.GoodsDetailClickListener

/**
 * Goods detail page: "goods" and "detail" pages (GoodsFragment, GoodsDetailFragment) under a tab
 * bar; the bottom bar collects, opens the cart, adds to cart, buys now or pre-orders, with spec and
 * count picked in GoodsSpecDialog.
 */
class GoodsDetailActivity : BaseActivity<GoodsViewModel>() {

    companion object {
        fun start(context: Context, goodsId: Int) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("GOODS_ID", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * The goods shown; picking another spec or the recommended goods sets a new id and reloads.
     */
    var goodsId: Int = -1

    /**
     * The last loaded detail.
     */
    var goodsDetail: GoodsDetail? = null

    val mTopNavigationView: TopNavigationView by lazy { TopNavigationView(this) }

    private lateinit var mStatusManager: StatusManager

    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(OrderViewModel::class.java)
    }

    private val specDialog by lazy { GoodsSpecDialog(this) }

    private val tabTitles = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    private var mDimView: DimView? = null

    /**
     * An add to the cart is on its way: its answer closes the sheet, a cart-count load does not.
     */
    private var addingToCart = false

    override fun getLayoutResId(): Int = R.layout.activity_goods_detail

    /**
     * Wraps the page in a StatusManager whose retry reloads the detail.
     */
    override fun hookContentView(inflater: LayoutInflater, layoutResId: Int): View {
        val content = super.hookContentView(inflater, layoutResId)
        val builder = StatusManager.StatusManagerBuilder(this, content)
        builder.config = SelectionState()
        builder.defaultRetry = Runnable { requestData() }
        mStatusManager = builder.build()
        return mStatusManager.view
    }

    override fun init(savedInstanceState: Bundle?) {
        goodsId = intent.getIntExtra("GOODS_ID", -1)
        orderViewModel.statusEvent.observe(this, statusObserver)

        // The top navigation and the dialog mask go onto the decor view, the mask on top.
        val decorView = window.decorView as ViewGroup
        decorView.addView(mTopNavigationView)
        mDimView = DimView(decorView.context).also {
            decorView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        tabTitles.add(getResString(R.string.title_goods))
        tabTitles.add(getResString(R.string.detail))

        val topContainer = findViewById<LinearLayout>(R.id.top_container)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.detectAndSetDarkMode(this)
        val tabLayout = TabLayout(this).apply {
            mViewModel.setupTabs(this, tabTitles)
        }
        val topBarParams = TopBarBuilder.Params(this, topContainer, 0)
        topBarParams.addBackButton(R.drawable.bg_top_bar_back)
        topBarParams.appendRightView(tabLayout)
        topBarParams.addCenterIcon(R.drawable.bg_top_bar_center_1, GoodsDetailClickListener(0, this))
        topBarParams.addCenterIcon(R.drawable.bg_top_bar_center_2, GoodsDetailClickListener(1, this))
        topBarParams.backgroundRes = R.drawable.bg_top_bar
        TopBarBuilder(topBarParams)
        topContainer.addView(StatusBarUtils.createStatusBarView(this, Color.WHITE), 0)

        // Pages in the same order as the titles: goods, detail.
        fragments.add(GoodsFragment())
        fragments.add(GoodsDetailFragment())
        val viewPager = findViewById<ViewPager>(R.id.vp_goods_detail)
        viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        tabLayout.setupWithViewPager(viewPager)

        findViewById<TextView>(R.id.tv_recommend_goods).setOnClickListener(GoodsDetailRecommendClickListener(this))
    }

    override fun initListener() {
        // The mask shows while the spec dialog is open.
        specDialog.dialog.listener = object : OnBottomSheetShowListener {
            override fun onShow() {
                mDimView?.visibility = View.VISIBLE
            }

            override fun onDismiss() {
                mDimView?.visibility = View.INVISIBLE
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            // The dialog keeps clear of the keyboard or, when it is hidden, the navigation bar; the
            // keyboard inset already includes the bar.
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            specDialog.setBottomMargin(maxOf(imeInsets.bottom, systemBarsInsets.bottom))
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        // 0 adds to cart, 1 buys now, 2 pre-orders goods out of stock.
        specDialog.confirmListener = object : GoodsSpecDialog.OnSpecConfirmListener {
            override fun onSpecConfirmed(buyType: Int, goodsId: Int, name: String, count: Int) {
                when (buyType) {
                    0 -> {
                        addingToCart = true
                        mViewModel.addToCart("goods", goodsId, name, count)
                    }
                    1 -> orderViewModel.submitOrder(goodsId = goodsId, count = count, type = "goods")
                    2 -> mViewModel.subscribeGoods(goodsId, count)
                }
            }
        }
        // Picking another spec switches to that goods.
        specDialog.relationListener = object : GoodsSpecDialog.OnRelationSelectListener {
            override fun onRelationSelected(goodsId: Int) {
                this@GoodsDetailActivity.goodsId = goodsId
                requestData()
            }
        }

        val bottomBar = findViewById<GoodsBottomNavigationBar>(R.id.gbn_goods)
        bottomBar.setOnItemClickListener(object : GoodsBottomNavigationBar.ItemClickListener {
            override fun onItemClick(viewId: Int) {
                LoginManager.requireLogin(this@GoodsDetailActivity, LoginManager.LoginCallback {
                    // The button index is the buy type; the count restarts at one step.
                    specDialog.buyType = viewId
                    specDialog.numberView.setInputText(specDialog.numberView.step)
                    specDialog.dialog.show()
                })
            }
        })

        mViewModel.getSingleLiveData(GoodsDetail::class.java, false).observe(this, Observer {
            val detail = it.result
            goodsDetail = detail
            bottomBar.setData(detail)
            findViewById<TextView>(R.id.tv_recommend_goods).apply {
                val recommended = detail.recommendedGoods
                visibility = if (recommended == null) View.GONE else View.VISIBLE
                text = recommended?.let { goods -> getString(R.string.goods_recommend, goods.name + goods.specification) }
            }
            fillSpecDialog(detail)
        })

        // Adding to cart answers with the cart count, as does the cart-count load.
        mViewModel.getLiveData(Int::class.java).observe(this, Observer {
            bottomBar.setCartCount((it.result as Number).toInt())
            if (addingToCart) {
                addingToCart = false
                specDialog.dialog.dismiss()
            }
        })

        // Pre-order done.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {
            specDialog.dialog.dismiss()
        })

        orderViewModel.getLiveData(SubmitOrderInfo::class.java).observe(this, Observer {
            specDialog.dialog.dismiss()
            SubmitOrderActivity.start(this, it.result as SubmitOrderInfo)
        })
    }

    /**
     * Fills the spec dialog from the detail: image, name, price, spec tags, buy limit and count.
     */
    private fun fillSpecDialog(detail: GoodsDetail) {
        with(specDialog) {
            goodsDetail = detail
            ImageOptions().apply {
                url = detail.image
            }.into(goodsImage)
            goodsNameText.text = detail.name
            priceText.text = PriceFormatter.formatDetailPrice(detail, marginPx)
            val relationList = detail.goodsRelations
            relations = relationList
            val specVisibility = if (relationList.isEmpty()) View.GONE else View.VISIBLE
            specMarkText.visibility = specVisibility
            specFlowLayout.visibility = specVisibility
            specAdapter.selectedGoods = detail
            specAdapter.items = relationList
            specAdapter.notifyDataChanged()
            val activityInfo = detail.goodsActivityInfo
            buyLimitText.visibility = if (activityInfo.limited) View.VISIBLE else View.GONE
            buyLimitText.text = getString(R.string.goods_buy_limit, activityInfo.limitedCount)
            numberView.removeTextWatcher()
            // Goods out of stock are pre-ordered: the count is not held to the stock (as in PrePurchaseDialog).
            numberView.inventory = if (detail.stock > 0) detail.stock else Int.MAX_VALUE
            numberView.buyMax = if (activityInfo.limited) activityInfo.limitedCount else if (detail.stock > 0) detail.stock else 999
            numberView.setInputText(1)
            numberView.limitListener = AddSubToastListener()
            numberView.bindListeners(null)
        }
    }

    override fun onVisible() {
        // Reloads the goods and the cart count each time the page shows.
        requestData()
        mViewModel.loadCartCount()
    }

    fun requestData() {
        val request = EasyHttp.get("fronted/goods/detail")
        request.addHeader("goodsId", goodsId)
        val observer = request
            .observeAs(GoodsDetailResultType1())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
            .subscribeWith(GoodsDetailVisitObserver(mViewModel))
        mViewModel.addDisposable(observer)
    }

    override fun showSuccess() {
        super.showSuccess()
        mStatusManager.showContent()
    }

    override fun showFail() {
        super.showFail()
        mStatusManager.showError()
    }
}
