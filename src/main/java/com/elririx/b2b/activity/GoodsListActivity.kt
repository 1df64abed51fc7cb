/*
 * Shows a paged goods list filtered by the string extra the activity was launched with, and
 * reloads it when the user changes stock or sort filters. Each launch helper sets one extra, and
 * the lazy fields read every extra once, leaving absent ones null. initTopBar attaches the search
 * bar, and initListener wires the cart count and the filter callbacks to it. Every filter change
 * resets pageIndex to 1 before calling requestData, which posts the current extras and filters and
 * hands the response to a GoodsSearchObserver bound to the shared goodsViewModel.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.api.request.GoodsListResultType
import app.http.EasyHttp as ApiClient
import app.list.transform.LoadingFinallyTransformer
import app.observer.GoodsSearchObserver
import app.util.StatusBarUtils
import com.elririx.b2b.widget.SearchTopBar

class GoodsListActivity : BaseGoodsListActivity() {

    companion object {

        /**
         * @param context 上下文对象
         * @param label 标签对象
         */
        fun launchWithLabel(context: Context, label: String) {
            val intent = Intent(context, GoodsListActivity::class.java)
            // The extra key must match the one read by the lazy labels field below, or the filter
            // arrives as null.
            intent.putExtra("LABEL", label)
            context.startActivity(intent)
        }

        /**
         * @param context 上下文对象
         * @param keyword 关键字
         */
        fun launchWithKeyword(context: Context, keyword: String) {
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra("KEYWORD", keyword)
            context.startActivity(intent)
        }

        /**
         * @param context 上下文对象
         * @param categoryId 分类id
         */
        fun launchWithCategory(context: Context, categoryId: String) {
            val intent = Intent(context, GoodsListActivity::class.java)
            intent.putExtra("CATEGORY", categoryId)
            context.startActivity(intent)
        }
    }

    /**
     * Each value is read from the intent on first use and is null when that extra was not
     * supplied; no launcher here sets BRAND or SECOND_CATEGORY.
     */
    private val keyword by lazy { intent.getStringExtra("KEYWORD") }
    private val labels by lazy { intent.getStringExtra("LABEL") }
    private val categoryId by lazy { intent.getStringExtra("CATEGORY") }
    private val brandId by lazy { intent.getStringExtra("BRAND") }
    private val secondCategoryId by lazy { intent.getStringExtra("SECOND_CATEGORY") }

    /**
     * Null means no choice has been made; the filter listener sets these and requestData sends
     * them with every page request.
     */
    private var orderProperties: String? = null
    private var orderType: String? = null
    private var hasStock: String? = null

    /**
     * This stays null until initTopBar runs, and the safe calls on it do nothing before then.
     */
    private var searchTopBar: SearchTopBar? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        requestData()
    }

    override fun initListener() {
        super.initListener()

        // 购物车列表数量监听
        goodsViewModel.getLiveData(Int::class.java).observe(this, Observer {
            // The LiveData result is the cart item count, which is shown as the bar's message
            // badge.
            searchTopBar?.setMessageNum(it.result)
        })

        searchTopBar?.setOnFiltrateClickListener(object : SearchTopBar.FiltrateClickListener {
            override fun onHaveStockChanged(stock: Boolean) {
                // Paging restarts at 1 so the new filter's first page is loaded instead of
                // continuing the old paging.
                pageIndex = 1
                // Only a checked box sends "yes"; unchecking clears the parameter back to null.
                hasStock = if (stock) "yes" else null
                requestData()
            }

            override fun onSortChanged(sortIndex: Int, orderDirection: String) {
                pageIndex = 1
                // For example, sortIndex 2 with direction "desc" gives orderProperties "price" and
                // orderType "desc"; any index other than 0, 1 or 2 keeps the previous sort but
                // still reloads page 1.
                when (sortIndex) {
                    0 -> {
                        orderProperties = null
                        orderType = null
                    }
                    1 -> {
                        orderProperties = "sales"
                        orderType = orderDirection
                    }
                    2 -> {
                        orderProperties = "price"
                        orderType = orderDirection
                    }
                }

                requestData()
            }

        })
    }

    override fun initTopBar() {
        StatusBarUtils.setTranslucentStatus(this)
        searchTopBar = SearchTopBar.attachTo(this)
        // The keyword is null when launched by label or category, so the search field starts
        // empty.
        searchTopBar?.searchView?.text = keyword
        searchTopBar?.setFiltrateEnable(true)
    }

    override fun onVisible() {
        // The count is reloaded each time the screen becomes visible and reaches the badge through
        // the observer registered in initListener.
        goodsViewModel.loadCartCount()
    }

    override fun requestData() {
        val model = goodsViewModel
        // The page number and keyword are captured so the observer gets the values this request
        // was sent with, even if pageIndex changes before the response arrives.
        val pageNumber = pageIndex
        val searchKeyword = keyword
        val request = ApiClient.post("fronted/goods/list")
        request.add("pageNumber", pageNumber)
        // The page size is fixed at 20 items per request.
        request.add("pageSize", 20)
        request.add("categoryId", categoryId)
        request.add("keyword", searchKeyword)
        request.add("labels", labels)
        request.add("brandId", brandId)
        request.add("orderProperties", orderProperties)
        request.add("orderType", orderType)
        request.add("hasStock", hasStock)
        request.add("secondCategoryId", secondCategoryId)
        val observable = request.toObservable(GoodsListResultType())
            .compose(LoadingFinallyTransformer(model))
        val observer = GoodsSearchObserver(model, searchKeyword, pageNumber)
        observable.subscribe(observer)
        // The model holds the observer through addDisposable, tying the subscription to the model
        // rather than to this call.
        model.addDisposable(observer)
    }

}
