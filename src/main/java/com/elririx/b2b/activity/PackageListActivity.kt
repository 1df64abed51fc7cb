/*
 * Shows a paged list of package goods, either as a plain listing or as search results for a
 * keyword read from the launching intent. init picks the top bar: with no keyword it builds one
 * through TopBarBuilder.Params and inserts it into the container, and with a keyword it attaches a
 * SearchTopBar filled with that keyword. requestData fetches one page and hands the result to
 * PackageListObserver, built with mViewModel and the page index. The list LiveData of mViewModel
 * then refills the adapter. GoodsViewModel handles add-to-cart and the cart count, and its status
 * events go to the same statusObserver.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.PackageSearchClickListener
import app.callbacks.PackageSearchTapListener
import app.session.LoginManager
import app.observer.PackageListObserver
import app.api.request.PackageListResultType
import app.handlers.SelectionState
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.topbar.TopBarBuilder
import app.list.transform.LoadingFinallyTransformer
import com.elririx.b2b.R
import com.elririx.b2b.adapter.PackageListRvAdapter
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.PackageViewModel
import com.elririx.b2b.widget.SearchTopBar
import app.ext.AnkoHelper

class PackageListActivity : AppListActivity<PackageViewModel>() {

    /**
     * Built on first use through the AndroidViewModelFactory, which happens when init subscribes
     * to its status events.
     */
    private val goodsViewModelLazy = lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(GoodsViewModel::class.java) }
    private val goodsViewModel get() = goodsViewModelLazy.value

    /**
     * Read once from the intent and cached; null or empty selects the plain top bar and stops
     * onVisible from loading the cart count.
     */
    private val keywordLazy = lazy { intent.getStringExtra(KEYWORD) }
    private val keyword get() = keywordLazy.value

    /**
     * Assigned only in the keyword branch of init, so without a keyword it stays null and the cart
     * count observer's safe call does nothing.
     */
    private var searchTopBar: SearchTopBar? = null
    private val adapter = PackageListRvAdapter()

    /**
     * The empty state is enabled here so that showEmpty in the observers below has an image and
     * text to show.
     */
    override fun getStatusAdapter(): StatusAdapter {
        return SelectionState().apply {
            emptyEnabled = true
            emptyImageRes = R.drawable.ic_search_empty
            emptyTextRes = R.string.packages_empty_search
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Routes the second view model's status events into the same statusObserver the base class
        // uses for mViewModel.
        goodsViewModel.statusEvent.observe(this, statusObserver)
        StatusBarUtils.setTranslucentStatus(this)

        if (keyword.isNullOrEmpty()) {
            val builder = TopBarBuilder.Params(this)
            builder.addRightTextRes(R.string.package_purchase_notice)
            builder.addBackButton(R.drawable.icon_back_black)
            // The centre icon opens search through PackageSearchClickListener, so the plain list
            // still offers a way into the keyword mode.
            builder.addCenterIcon(R.drawable.round_my_cart_selector, PackageSearchClickListener(this))
            builder.backgroundRes = R.drawable.top_bar_bg
            // Creates the bar view, applies the collected settings and adds it to the layout
            if (builder.bar == null) {
                builder.bar = TopBarView(builder.context)
            }
            if (builder.bar is TopBarBuilder.Params) {
                builder.bar = TopBarView(builder.context)
            }
            builder.bar.setTitleRes(builder.titleRes)
            builder.bar.setTitleColor(builder.titleColor)
            val backgroundColor = builder.backgroundColor
            // A background colour of 0 is treated as none.
            if (backgroundColor != 0) {
                builder.bar.setBarBackgroundColor(backgroundColor)
            }
            val backgroundColorRes = builder.backgroundColorRes
            // -1 marks the colour resource and background as unset, which leaves the bar's own
            // defaults in place.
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
            for (view in builder.rightViews) {
                builder.bar.addRightView(view)
            }
            for (view in builder.centerViews) {
                builder.bar.addCenterView(view)
            }
            // The bar is inserted only when it is a View: full width and wrapped height.
            if (builder.bar is View) {
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val barView = builder.bar as View
                barView.layoutParams = params
                // Inserted at builder.insertIndex so the bar lands at the configured position among the
                // parent's children.
                builder.container.addView(barView, builder.insertIndex)
            }
        } else {
            searchTopBar = SearchTopBar.attachTo(this).also {
                // Filled with the keyword so the search in effect is visible, and tapping it goes
                // to PackageSearchTapListener rather than editing in place.
                it.searchView.setText(keyword)
                AnkoHelper.setOnClick(it.searchView, PackageSearchTapListener(this))
            }
        }

        // The first page is requested only after the top bar exists, whichever branch was taken.
        requestData()
    }

    override fun initListener() {
        super.initListener()
        // Any change in login status redraws every row, with no reload of the data.
        LoginManager.loginStatus.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
        adapter.listener = object : PackageListRvAdapter.PackageItemListener {
            // Stores the chosen quantity on the item at that position, so a later rebind and
            // onItemClick see the same number.
            override fun onQuantityChanged(quantity: Int, position: Int) { adapter.items[position].number = quantity }
            // The tapped goodsId and quantity are sent under the "combination" type, with null as
            // the third argument.
            override fun onItemClick(goodsId: Int, quantity: Int, position: Int) = goodsViewModel.addToCart("combination", goodsId, null, quantity)
        }
        adapter.onItemClickListener = object : BaseRvAdapter.OnItemClickListener<PackageListItem> {
            override fun onItemClick(view: View, data: PackageListItem, position: Int) {
                PackageDetailActivity.start(this@PackageListActivity, data.id)
            }
        }
        // Each result replaces the adapter's items with it.result. An empty result also shows the
        // empty view.
        mViewModel.getListLiveData(PackageListItem::class.java).observe(this, Observer {
            adapter.items = it.result
            adapter.notifyDataSetChanged()
            if (it.result.isEmpty())
                showEmpty()
        })
        goodsViewModel.getLiveData(Int::class.java).observe(this, Observer {
            // Cart count updates only reach the search bar, which exists only in keyword mode.
            searchTopBar?.setMessageNum(it.result)
        })
        mViewModel.getLiveData(String::class.java).observe(this, Observer {
            // Any String result resets the empty text to the search-empty string before showing
            // the empty view.
            statusManager?.emptyView?.findViewById<TextView>(R.id.empty_view_txt)?.text = AnkoHelper.getString(R.string.packages_empty_search)
            showEmpty()
        })
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.setBackgroundColor(AnkoHelper.getColor(R.color.white))
        rrlList.setAdapter(adapter)
        // Dividers are 1 dp high, converted to pixels for the current density.
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(1.0f)))
    }

    /**
     * Redraws rows on each return to view, and refreshes the cart count only in keyword mode,
     * where the bar shows it.
     */
    override fun onVisible() {
        adapter.notifyDataSetChanged()
        if (!keyword.isNullOrEmpty()) {
            goodsViewModel.loadCartCount()
        }
    }

    override fun requestData() {
        // pageIndex, keyword and a fixed page size of 20 are sent as headers; the observer
        // receives the pageIndex in effect when the request was built.
        mViewModel.addDisposable(
                EasyHttp.get("fronted/goods_combination/list")
                        .addHeader("pageNumber", pageIndex)
                        .addHeader("keyword", keyword)
                        .addHeader("pageSize", 20)
                        .asResultList(PackageListResultType())
                        .compose(LoadingFinallyTransformer(mViewModel))
                        .subscribeWith(PackageListObserver(mViewModel, pageIndex))
        )
    }

    companion object {
        const val KEYWORD = "KEYWORD"

        /**
         * A null or empty keyword opens the plain listing; any other value opens search results
         * for it.
         */
        fun start(context: Context, keyword: String?) {
            val intent = Intent(context, PackageListActivity::class.java).apply {
                putExtra(KEYWORD, keyword)
            }
            context.startActivity(intent)
        }
    }
}
