/*
 * Shows a paged, searchable list of goods that the user picks for procurement, with a floating
 * counter of picked goods at the bottom right. init creates the search field, the counter and the
 * top bar, then asks for the first page; Enter in the search field or search() resets to page 1
 * with the new keyword. Picked goods are kept in the view model's goodsMap, keyed by goods id.
 * checkedGoodsList is rebuilt from that map before the counter is set or ProcurementActivity is
 * opened. The list that activity returns replaces the map and updates the selection state of the
 * shown items.
 */
package com.elririx.b2b.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.request.ProcurementGoodsListResultType
import app.callbacks.ProcurementSearchClickListener
import app.ext.AnkoHelper
import app.http.EasyHttp
import app.list.transform.LoadingFinallyTransformer
import app.observer.ProcurementGoodsLoadObserver
import app.topbar.TopBarBuilder
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.elririx.b2b.R
import com.elririx.b2b.adapter.ProcurementGoodsListRvAdapter
import com.elririx.b2b.entity.ProcurementGoods
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.ProcurementGoodsViewModel
import com.elririx.b2b.widget.ProcurementNumView

class ProcurementGoodsListActivity : AppListActivity<ProcurementGoodsViewModel>() {

    companion object

    /**
     * Sent as the keyword header on each request; null until the first search, so the first page
     * is requested with no keyword.
     */
    private var keyword: String? = null

    /**
     * Obtained lazily through AndroidViewModelFactory and scoped to this activity; here it only
     * creates the search field.
     */
    private val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(GoodsViewModel::class.java)
    }

    private lateinit var mEtSearch: EditText
    private lateinit var mProcurementNumView: ProcurementNumView
    /**
     * Attached to the list in initRrl; its listeners are set in initListener.
     */
    private val adapter: ProcurementGoodsListRvAdapter = ProcurementGoodsListRvAdapter()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // mEtSearch is lateinit, so initListener and search throw if they run before this
        // assignment.
        mEtSearch = goodsViewModel.createQuantityInput(this, R.string.hint_edit_search_goods, false)

        //右下角选品数量浮窗
        val contentLayout = findViewById<FrameLayout>(android.R.id.content)
        // The counter is added to android.R.id.content, so it floats above the whole layout, 20dp
        // from the right edge and 60dp from the bottom.
        mProcurementNumView = ProcurementNumView(this)
        val procurementNumLp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        procurementNumLp.gravity = Gravity.BOTTOM or Gravity.RIGHT
        procurementNumLp.rightMargin = DensityUtils.dpToPx(20f)
        procurementNumLp.bottomMargin = DensityUtils.dpToPx(60f)
        contentLayout.addView(mProcurementNumView, procurementNumLp)

        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.detectAndSetDarkMode(this)
        val topBarParams = TopBarBuilder.Params(this)
        topBarParams.appendRightView(mEtSearch)
        topBarParams.addBackButton(R.drawable.ic_red_arrow_left)
        // A tap on the centre title is handled by ProcurementSearchClickListener.
        topBarParams.addCenterText(R.string.procurementGoodsList, ProcurementSearchClickListener(this))
        topBarParams.backgroundRes = R.drawable.shape_white_statusbar_bg

        // Build the top bar and attach it to its parent
        if (topBarParams.bar == null) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        // Unset fields are skipped: a background colour of 0 and a colour resource or resource of -1
        // count as not set.
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = topBarParams.background
        if (backgroundDrawable != null) {
            topBarParams.bar.setBarBackground(backgroundDrawable)
        }
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        // The bar is only inserted into container, at the index held in the params, when it is a
        // View.
        if (topBarParams.bar is View) {
            val barLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = topBarParams.bar as View
            barView.layoutParams = barLayoutParams
            // insertIndex sets where the bar goes among the container's existing children.
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }

        // The cast fails if the field has no ViewGroup parent at this point; widening that parent
        // to MATCH_PARENT lets the search box fill the bar's right side.
        val searchParent = mEtSearch.parent as ViewGroup
        val searchLayoutParams = searchParent.layoutParams
        searchLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        searchParent.layoutParams = searchLayoutParams
        // Loads the first page with the current keyword.
        requestData()
    }

    override fun initListener() {
        super.initListener()

        // Only ACTION_DOWN is acted on, so one Enter press sends one request, not one for the
        // press and one for the release; returning true consumes the key.
        mEtSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                keyword = mEtSearch.text.toString()
                // A new keyword always starts again at the first page.
                pageIndex = 1
                requestData()
                true
            } else false
        }
        // Opens ProcurementActivity with request code 1 and passes the current picks under "DATA",
        // the key onActivityResult reads back.
        mProcurementNumView.setOnClickListener {
            mViewModel.checkedGoodsList.clear()
            mViewModel.checkedGoodsList.addAll(mViewModel.goodsMap.values)
            val intent = Intent(this, ProcurementActivity::class.java)
            intent.putParcelableArrayListExtra("DATA", mViewModel.checkedGoodsList)
            startActivityForResult(intent, 1)
        }
        // A long press opens the item's large images, starting at the first one; items with no
        // image list do nothing.
        adapter.onItemLongClickListener = BaseRvAdapter.OnItemLongClickListener { _, any, _ ->
            val largeImageList = (any as ProcurementGoods).largeImageList
            if (largeImageList != null) {
                DisplayImageActivity.start(this, largeImageList, 0)
            }
        }

        adapter.listener = object : ProcurementGoodsListRvAdapter.GoodsActionListener {

            override fun onQuantityChanged(quantity: Int, position: Int) {
                // The new quantity is written onto the shown item at position, so position must
                // be within adapter.items.
                val goods = adapter.items[position]
                goods.num = quantity
                // The map entry changes only when the goods are picked; for unpicked goods the
                // safe call skips the update.
                mViewModel.goodsMap[goods.id]?.num = quantity
            }

            override fun onGoodsClick(goods: ProcurementGoods) {
                // Toggles the pick. If isAdd is true the goods leave the map; otherwise they are
                // stored under their id. The flag is then flipped and the counter set to the map
                // size. For example, with two goods picked, tapping an unpicked one sets the
                // counter to 3.
                if (goods.isAdd) {
                    mViewModel.goodsMap.remove(goods.id)
                } else {
                    mViewModel.goodsMap[goods.id] = goods
                }
                goods.isAdd = !goods.isAdd
                adapter.notifyDataSetChanged()
                mViewModel.checkedGoodsList.clear()
                mViewModel.checkedGoodsList.addAll(mViewModel.goodsMap.values)
                mProcurementNumView.setNum(mViewModel.checkedGoodsList.size)
            }
        }

        // Each emission replaces the adapter's items as a whole. An empty result shows the empty
        // state.
        mViewModel.getListLiveData(ProcurementGoods::class.java).observe(this, Observer {
            val itemList = it.result as List<ProcurementGoods>
            adapter.items = itemList
            adapter.notifyDataSetChanged()
            if (itemList.isEmpty()) showEmpty()
        })
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.setBackgroundColor(AnkoHelper.getColor(R.color.colorFaf8f8))
        rrlList.setAdapter(adapter)
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(1f)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles any OK result that carries data, whatever the request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataList = data.getParcelableArrayListExtra<ProcurementGoods>("DATA")
            mViewModel.goodsMap.clear()
            // goodsMap is rebuilt from the returned list; if two entries share an id, the later
            // one wins.
            for (goods in dataList) {
                mViewModel.goodsMap[goods.id] = goods
            }
            // Sync the selection state of the shown goods with the returned list
            val items = adapter.items
            if (items != null) {
                // For example, a shown item whose id is in the map becomes picked and takes the
                // returned quantity; any other shown item becomes unpicked.
                for (goods in items) {
                    val checkedGoods = mViewModel.goodsMap[goods.id]
                    if (checkedGoods != null) {
                        goods.isAdd = true
                        goods.num = checkedGoods.num
                    } else {
                        goods.isAdd = false
                    }
                }
                adapter.notifyDataSetChanged()
            }
            // The counter takes the size of the returned list.
            mProcurementNumView.setNum(dataList.size)
        }

    }

    /**
     * Searches with the text in the search field, as Enter does; a new keyword restarts at page 1.
     */
    fun search() {
        keyword = mEtSearch.text.toString()
        pageIndex = 1
        requestData()
    }

    override fun requestData() {
        // The page is captured so that the observer gets the page this request used, even if
        // pageIndex changes before the response.
        val page = pageIndex
        // The query goes in headers: keyword, pageNumber, a fixed pageSize of 20 and source 1.
        val request = EasyHttp.get("fronted/goods_external/list")
                .addHeader("keyword", keyword)
                .addHeader("pageNumber", page)
                .addHeader("pageSize", 20)
                .addHeader("source", 1)
                .observeAs(ProcurementGoodsListResultType())
                .compose(LoadingFinallyTransformer(mViewModel))
        val observer = ProcurementGoodsLoadObserver(mViewModel, page)
        request.subscribe(observer)
        // The observer is registered with the view model as a disposable.
        mViewModel.addDisposable(observer)
    }
}
