/*
 * Lists goods the user has bought before, fetched 20 per page from the purchase record endpoint,
 * using BaseGoodsListActivity's adapter and goods view model. initTopBar attaches a search top bar
 * whose message count follows the view model's Int live data. The Goods list live data replaces
 * the adapter's items and shows the empty view when the result is empty.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import app.api.request.GoodsListResultType2 as OftenBuyRecordResultType
import app.observer.GoodsListObserver
import app.util.StatusBarUtils
import app.http.EasyHttp as HttpRequests
import app.list.transform.LoadingFinallyTransformer
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.widget.SearchTopBar

// 经常买
class OftenBuyRecordActivity : BaseGoodsListActivity() {
    /**
     * Nullable and set in initTopBar; a count that arrives while it is null is dropped by the ?.
     * call.
     */
    private var searchTopBar: SearchTopBar? = null

    override fun initTopBar() {
        StatusBarUtils.setTranslucentStatus(this)

        searchTopBar = SearchTopBar.attachTo(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        requestData()
    }

    override fun initListener() {
        super.initListener()

        goodsViewModel.getLiveData(Int::class.java).observe(this, Observer {
            searchTopBar?.setMessageNum(it.result.toInt())
        })

        goodsViewModel.getListLiveData(Goods::class.java)
                .observe(this, Observer {
                    goodsAdapter.items = it.result
                    goodsAdapter.notifyDataSetChanged()

                    if (it.result.isEmpty()) showEmpty()
                })
    }

    override fun onVisible() {
        super.onVisible()

        // Rebinds the current items whenever the screen becomes visible, without a new request.
        goodsAdapter.notifyDataSetChanged()
    }

    override fun requestData() {
        val viewModel = goodsViewModel

        // Captured once, so the header and GoodsListObserver use the same page number.
        val page = pageIndex

        val request = HttpRequests.get("fronted/goods/purchase/record")
                .header("pageNumber", page)
                .header("pageSize", 20)
                .observeAs(OftenBuyRecordResultType())
                .compose(LoadingFinallyTransformer(viewModel))
        val observer = GoodsListObserver(
                viewModel,
                page
        )
        request.subscribe(observer)
        viewModel.addDisposable(observer)
    }

}
