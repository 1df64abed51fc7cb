/*
 * Shared base for screens that list goods. It owns one GoodsViewModel and one GoodsListRvAdapter,
 * and reacts to the view model's LiveData streams. init hooks up status events, calls the
 * subclass's initTopBar, attaches the notification views and builds the search-limit dialog in
 * advance. initListener sends row taps to the detail screen, item taps to the pre-purchase dialog
 * and buy taps to addToCart, and feeds view model results back into the adapter, the dialog and
 * the empty state. initRrl gives the list its adapter, background and divider.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.elririx.b2b.R
import com.elririx.b2b.adapter.GoodsListRvAdapter
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.utils.PurchaseNotificationUtil
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.widget.MysticalNotificationView
import com.elririx.b2b.widget.PurchaseNotificationView
import app.dialog.CustomDialog
import app.dialog.PrePurchaseDialog
import app.session.LoginManager
import app.session.MysticalNotificationController
import app.handlers.SelectionState
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.ext.AnkoHelper.getColor as getResColor
import app.ext.AnkoHelper.getString as getResString
import app.ext.hideSoftInput
import app.ext.isSoftInputShow

abstract class BaseGoodsListActivity : AppListActivity<BaseViewModel>() {
    private var searchOutOfLimitedDialog: CustomDialog? = null
    /**
     * Lazy, so the instance is made on first use in init; the provider is scoped to this activity.
     */
    val goodsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(GoodsViewModel::class.java)
    }
    /**
     * initRrl attaches this adapter to the list, and the list LiveData observer later replaces its
     * items.
     */
    val goodsAdapter = GoodsListRvAdapter()
    private val prePurchaseDialog by lazy {
        PrePurchaseDialog(this)
    }

    /**
     * Empty state with the search-empty image and the no-goods text, which is what showEmpty
     * displays below.
     */
    override fun getStatusAdapter(): StatusAdapter {
        return SelectionState().apply {
            emptyEnabled = true
            emptyImageRes = R.drawable.ic_search_empty
            emptyTextRes = R.string.tips_none_goods
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Registered first in init so status events from goodsViewModel reach the inherited
        // statusObserver.
        goodsViewModel.statusEvent.observe(this, statusObserver)

        initTopBar()

        PurchaseNotificationUtil(
            this,
            PurchaseNotificationView.attachTo(this)
        )
            .bindRecyclerView(rrlList.recyclerView)

        initMysticalNotificationView()

        // Built once but shown only for a searchOutOfLimited result; back and outside taps cannot
        // dismiss it, so its only button closes the screen through finish().
        CustomDialog.Params(this).apply {
            cancelable = false
            canceledOnTouchOutside = false
            title = getString(R.string.title_message)
            message = getString(R.string.tips_search_out_of_limited)
            neutralText = getString(R.string.btn_known)
            neutralListener = View.OnClickListener { finish() }
        }.build()
            .also {
                searchOutOfLimitedDialog = it
            }
    }

    abstract fun initTopBar()

    override fun initListener() {
        super.initListener()

        // Every login status emission rebinds all rows through notifyDataSetChanged.
        LoginManager.loginStatus.observe(this, Observer {
            goodsAdapter.notifyDataSetChanged()
        })

        // The keyboard is hidden once the user starts dragging or a fling is settling, so it does
        // not stay open over the list.
        rrlList.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (this@BaseGoodsListActivity.isSoftInputShow) {
                        this@BaseGoodsListActivity.hideSoftInput()
                    }
                }
            }
        })

        // Confirming in the dialog subscribes the goods with the chosen quantity; the dialog stays
        // open until a Void result arrives.
        prePurchaseDialog.setOnPrePurchaseClickListener(object : PrePurchaseDialog.OnPrePurchaseClickListener {
            override fun onPrePurchaseClick(goodsId: Int, quantity: Int) {
                goodsViewModel.subscribeGoods(goodsId, quantity)
            }
        })

        goodsAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { _, item, _ ->
            val goods = item as Goods
            GoodsDetailActivity.start(this@BaseGoodsListActivity, goods.id)
        }

        goodsAdapter.listener = object : GoodsListRvAdapter.GoodsItemListener {
            override fun onQuantityChanged(quantity: Int, position: Int) {
                // The edited quantity is stored on the item itself, so position must be a valid
                // index into items.
                goodsAdapter.items[position].number = quantity
            }

            override fun onItemClick(goods: Goods) {
                prePurchaseDialog.showGoods(goods)
            }

            // The item kind "goods" is sent together with the id, name and the quantity from the
            // row.
            override fun onBuyClick(goods: Goods, quantity: Int, position: Int) {
                goodsViewModel.addToCart(
                    "goods",
                    goods.id,
                    goods.name,
                    quantity
                )
            }
        }

        // Any Void result from the view model closes the pre-purchase dialog.
        goodsViewModel.getLiveData(Void::class.java).observe(this, Observer {
            prePurchaseDialog.dismissDialog()
        })

        // The whole list is replaced; an empty result also switches to the empty state.
        goodsViewModel.getListLiveData(Goods::class.java).observe(this, Observer {
            this@BaseGoodsListActivity.goodsAdapter.items = it.result
            this@BaseGoodsListActivity.goodsAdapter.notifyDataSetChanged()
            if (it.result.isEmpty()) {
                this@BaseGoodsListActivity.showEmpty()
            }
        })

        // String results act as codes: searchOutOfLimited opens the dialog, and
        // searchKeywordContainsSensitive rewrites the empty text. If the empty view does not
        // exist, empty is null and the text stays unchanged. Every string, known or not, ends in
        // showEmpty.
        goodsViewModel.getLiveData(String::class.java).observe(this, Observer {
            val empty = this.statusManager?.emptyView?.findViewById<TextView>(R.id.empty_view_txt)
            when (it.result) {
                "searchOutOfLimited" -> {
                    searchOutOfLimitedDialog?.run { dialog.show() }
                }
                "searchKeywordContainsSensitive" -> {
                    empty?.text = getResString(R.string.tips_none_search_contains_sensitive_result)
                }
            }

            this@BaseGoodsListActivity.showEmpty()
        })
    }

    /**
     * Open so subclasses can override this step; the controller is created but not stored.
     */
    open fun initMysticalNotificationView() {
        MysticalNotificationController(
            this,
            MysticalNotificationView.attachTo(this),
            -1
        )
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.setBackgroundColor(getResColor(R.color.lib_color_f3f6fc))
        rrlList.setAdapter(goodsAdapter)
        // A divider whose 1dp size is converted to pixels is added between rows.
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(1.0f)))
    }
}
