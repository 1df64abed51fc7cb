/*
 * Shows one factory promotion, with its title, banner image and goods list, and lets the user
 * subscribe to goods or add them to the cart. onVisible requests the detail by the "ID" extra, and
 * the detail LiveData observer in initListener fills the views and the adapter. A StatusManager
 * wraps the content view to switch between error and content states, and its retry runs onVisible
 * again. A separate GoodsViewModel handles subscribe and add-to-cart calls, and a Void emission
 * from it closes the pre-purchase dialog.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PrePurchaseDialog
import app.callbacks.OpenCartClickListener
import app.session.LoginManager
import app.handlers.SelectionState
import app.observer.FactoryActivityDetailObserver
import app.observer.FactoryActivityDetailTypeToken
import app.status.StatusManager
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.image.ImageOptions
import app.http.rx.RxSchedulers as RxUtils
import app.topbar.TopBarBuilder
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.GoodsListRvAdapter
import com.elririx.b2b.entity.FactoryActivityDetail
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.vm.FactoryActivityViewModel
import com.elririx.b2b.vm.GoodsViewModel
import app.ext.hideSoftInput as closeSoftKeyboard
import app.util.DensityUtils
import app.ext.isSoftInputShow as isSoftShowing

class FactoryActivityDetailActivity : BaseActivity<FactoryActivityViewModel>() {
    companion object {}

    override fun getLayoutResId(): Int = R.layout.activity_factory_activity_detail

    private val activityId by lazy {
        // Defaults to -1 when no "ID" extra is given. The value goes straight into the request
        // path in onVisible.
        intent.getIntExtra("ID", -1)
    }

    private var activityImage: ImageView? = null

    private var activityTitle: TextView? = null

    private var goodsList: RecyclerView? = null

    private val goodsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GoodsViewModel::class.java)
    }

    private val goodsAdapter = GoodsListRvAdapter()

    /**
     * Assigned in hookContentView. showFail and showSuccess depend on it being set.
     */
    private lateinit var statusManager: StatusManager

    private val prePurchaseDialog by lazy {
        PrePurchaseDialog(this)
    }

    override fun hookContentView(inflater: LayoutInflater, layoutResID: Int): View {
        // Wraps the inflated layout in the status manager's view. Its retry re-issues the detail
        // request through onVisible.
        return StatusManager.StatusManagerBuilder(this, super.hookContentView(inflater, layoutResID))
            .apply { config = SelectionState() }
            .apply { defaultRetry = Runnable {
                onVisible()
            } }.build().also { statusManager = it }.getView()
    }

    override fun init(savedInstanceState: Bundle?) {
        // Status events from the goods requests go to the inherited statusObserver, like those of
        // the main view model.
        goodsViewModel.statusEvent.observe(this, statusObserver)
        StatusBarUtils.detectAndSetDarkMode(this)
        // The center cart icon opens the cart through OpenCartClickListener.
        TopBarBuilder(TopBarBuilder.Params(this)
            .addRightTextRes(R.string.cart_my_cart)
            .addBackButton(R.drawable.icon_back)
            .addCenterIcon(R.drawable.icon_cart, OpenCartClickListener(this))
            .setBackgroundRes(R.drawable.bg_red_gradient_16))

        activityImage = findViewById(R.id.factory_activity_detail_image)
        activityTitle = findViewById(R.id.factory_activity_detail_title)
        goodsList = findViewById(R.id.factory_activity_detail_rv)
        goodsList?.run {
            adapter = goodsAdapter
            // Adds a 1dp divider between goods rows, converted to pixels for the device density.
            addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(1f)))
        }
    }

    override fun initListener() {
        LoginManager.loginStatus.observe(this, Observer {
            // Rebinds every row when the login status changes.
            goodsAdapter.notifyDataSetChanged()
        })

        goodsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is closed as soon as the list starts moving, whether dragged or
                // flinging, and only if it is showing.
                if ((newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) &&
                    isSoftShowing
                ) {
                    closeSoftKeyboard()
                }
            }
        })
        prePurchaseDialog.setOnPrePurchaseClickListener(object : PrePurchaseDialog.OnPrePurchaseClickListener {
            override fun onPrePurchaseClick(goodsId: Int, count: Int) {
                // The dialog reports the chosen goods id and count, which are sent as a
                // subscription through the goods view model.
                goodsViewModel.subscribeGoods(goodsId, count)
            }
        })

        goodsAdapter.onItemClickListener = object : BaseRvAdapter.OnItemClickListener<Goods> {
            override fun onItemClick(view: View?, item: Goods?, position: Int) {
                // item!! assumes the adapter never passes a null item for a click.
                GoodsDetailActivity.start(this@FactoryActivityDetailActivity, item!!.id)
            }
        }

        goodsAdapter.listener = object : GoodsListRvAdapter.GoodsItemListener {
            // Stores the quantity on the Goods object, so it survives rebinds of the row.
            override fun onQuantityChanged(quantity: Int, position: Int) {
                (goodsAdapter.items[position] as Goods).number = quantity
            }

            override fun onItemClick(item: Goods) {
                prePurchaseDialog.showGoods(item)
            }

            override fun onBuyClick(item: Goods, quantity: Int, position: Int) {
                // "goods" is passed as the item type together with the row's current quantity.
                goodsViewModel.addToCart("goods", item.id, item.name, quantity)
            }
        }
        goodsViewModel.getLiveData(Void::class.java).observe(this, Observer {
            // Any emission from the goods view model's Void LiveData closes the dialog.
            prePurchaseDialog.dismissDialog()
        })
        mViewModel.getLiveData(FactoryActivityDetail::class.java).observe(this, Observer {
            val data = it.result
            activityTitle?.run {
                visibility = View.VISIBLE
                text = data.title
            }
            // The title and image are made visible only after the detail arrives.
            activityImage?.run {
                visibility = View.VISIBLE
                ImageOptions().apply { url = data.image }.into(this)
            }
            // Replaces the whole list and redraws all rows.
            goodsAdapter.items = data.activeFactoryGoodsListResult
            goodsAdapter.notifyDataSetChanged()
        })

    }

    override fun onVisible() {
        val viewModel = mViewModel
        // An activityId of 12 requests "/fronted/factory/active/detail/12". It runs on an IO
        // thread, with results delivered on the main thread.
        val request = EasyHttp.get("/fronted/factory/active/detail/$activityId")
            .execute(FactoryActivityDetailTypeToken())
            .compose(RxUtils.ioMain())
            .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
        val observer = FactoryActivityDetailObserver(viewModel)
        request.subscribe(observer)
        // Registered with the view model so the subscription can be disposed along with it.
        viewModel.addDisposable(observer)
    }

    override fun showFail() {
        super.showFail()
        // Switches the wrapped view to its error state, whose retry calls onVisible.
        statusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        statusManager.showContent()
    }
}
