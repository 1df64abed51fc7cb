/*
 * Shows the user's favorite goods as a paged list built on `AppListActivity`. `init` prepares a
 * confirmation dialog and a top bar with a center clear action, then loads the first page.
 * `requestData` asks for one page of 20 items, capturing the page number for the observer. The
 * list live data replaces the adapter's items and shows the clear action only when the list is
 * non-empty. Long-pressing an item's child views either opens the goods detail or removes the
 * favorite through the view model.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.elririx.b2b.R
import com.elririx.b2b.adapter.MyCollectionRvAdapter
import com.elririx.b2b.entity.CollectionItem
import com.elririx.b2b.vm.CollectionViewModel
import app.dialog.CustomDialog
import app.callbacks.MyCollectionClearClickListener
import app.callbacks.MyCollectionHintClickListener
import app.observer.CollectionLoadObserver
import app.observer.CollectionRemoveObserver
import app.api.request.CollectionListResultType
import app.handlers.SelectionState
import app.list.transform.LoadingFinallyTransformer
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.topbar.TopBarBuilder
import app.ext.AnkoHelper as Extensions

class MyCollectionActivity : AppListActivity<CollectionViewModel>() {

    /**
     * This is set in `init`, and the list observer relies on it, so `init` must run before any
     * list data arrives.
     */
    private lateinit var topBar: TopBarBuilder
    /**
     * Built in `init` with a handler that receives this activity; it is not shown from within this
     * class.
     */
    lateinit var hintDialog: CustomDialog
    private val collectionAdapter = MyCollectionRvAdapter()

    /**
     * Enables the empty state with a collection-specific image and text, which `showEmpty` in the
     * list observer relies on.
     */
    override fun getStatusAdapter(): StatusAdapter = SelectionState().apply {
        emptyEnabled = true
        emptyImageRes = R.drawable.ic_empty_collection
        emptyTextRes = R.string.empty_collection
    }

    override fun init(bundle: Bundle?) {
        // The base `init` runs first, before the dialog, top bar and first request.
        super.init(bundle)
        val dialogBuilder = CustomDialog.Params(this)
        dialogBuilder.title = getString(R.string.tips)
        dialogBuilder.message = getString(R.string.delete_all_favorites)
        dialogBuilder.negativeText = getString(R.string.del_collection_goods)
        dialogBuilder.negativeListener = MyCollectionClearClickListener(this)
        hintDialog = dialogBuilder.build()

        StatusBarUtils.setTranslucentStatus(this)
        val topBarBuilder = TopBarBuilder.Params(this)
                .addRightTextRes(R.string.hint)
                .addBackButton(R.drawable.ic_return_back)
                .addCenterText(R.string.clear, MyCollectionHintClickListener(this))
        topBarBuilder.backgroundRes = R.drawable.ic_title_header
        topBar = TopBarBuilder(topBarBuilder)
        // The second argument starts as `INVISIBLE`, the value the list observer uses for an empty
        // list, so the clear action stays hidden until items load.
        topBar.setCenterVisibility(View.VISIBLE, View.INVISIBLE);
        requestData()
    }

    override fun initListener() {
        super.initListener()
        // The adapter reports the pressed child view, so one listener serves both item buttons.
        collectionAdapter.onItemLongClickListener = object : BaseRvAdapter.OnItemLongClickListener<CollectionItem> {
            // The action depends on which child view was pressed: add-to-cart opens details,
            // delete removes the favorite.
            override fun onItemLongClick(view: View, item: CollectionItem, position: Int) {
                when (view.id) {
                    R.id.btn_collection_add_to_cart -> {
                        GoodsDetailActivity.start(this@MyCollectionActivity, item.goodsId)
                    }
                    R.id.btn_collection_del -> {
                        mViewModel.apply {
                            // A position beyond the view model's current items is ignored instead
                            // of indexing out of range.
                            if (position < collectionItems.size) {
                                val observable = cancelFavorite(collectionItems[position].goodsId)
                                // The observer receives the row position along with the view
                                // model.
                                val observer = CollectionRemoveObserver(this, position)
                                observable.subscribe(observer)
                                addDisposable(observer)
                            }
                        }
                    }
                }
            }
        }

        mViewModel.getListLiveData(CollectionItem::class.java).observe(this, Observer { data ->
            val collectionItems = data.result
            // Shows the clear action for a non-empty list and hides it for an empty one.
            topBar.setCenterVisibility(View.VISIBLE, if (collectionItems.isEmpty()) View.INVISIBLE else View.VISIBLE)
            collectionAdapter.items = collectionItems
            // The whole list is redrawn after the adapter's items are replaced.
            collectionAdapter.notifyDataSetChanged()
            // Only the empty case switches the status view here.
            if (collectionItems.isEmpty()) {
                showEmpty()
            }
        })
    }

    override fun initRrl() {
        super.initRrl()
        rrlList.setBackgroundColor(Extensions.getColor(R.color.v1_c6))
        // Adds item spacing of 2 dp, converted to pixels for the current screen density.
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(2F)))
        rrlList.setAdapter(collectionAdapter)
    }

    override fun requestData() {
        mViewModel.apply {
            // Captured before the request so the observer gets the page this response belongs to,
            // even if pageIndex changes meanwhile.
            val pageIndex = this@MyCollectionActivity.pageIndex
            // Paging is sent as headers: `pageNumber` from the activity and a fixed `pageSize` of
            // 20.
            val request = EasyHttp.get("fronted/favorite/page")
            request.addHeader("pageNumber", pageIndex)
            request.addHeader("pageSize", 20)
            val observable = request
                    .observeAs(CollectionListResultType())
                    .compose(LoadingFinallyTransformer(this))
            val observer = CollectionLoadObserver(this, pageIndex)
            observable.subscribe(observer)
            addDisposable(observer)
        }
    }
}
