/*
 * Runs the goods requests: cart count, add to cart, out-of-stock pre-order, special offer goods
 * and goods detail. Each request builds an EasyHttp call, picks a result type, applies a
 * transformer and subscribes an observer, which is then handed to addDisposable. Results go to the
 * view model's typed LiveData, and the cart count and add-to-cart calls share the Int one. It also
 * builds the title bar's search input and tabs, and a companion sets each goods item's default buy
 * quantity.
 */
package com.elririx.b2b.vm

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.api.request.GoodsDetailResultType2
import app.api.request.GoodsListResultType4
import app.api.request.IntegerResultType
import app.api.request.PlainResultType1
import app.ext.AnkoHelper
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp
import app.list.transform.LoadingFinallyTransformer
import app.observer.GoodsDetailVisitObserver
import app.observer.GoodsLoadObserver
import app.observer.GoodsVoidObserver
import app.util.DensityUtils
import app.util.json.JsonUtils
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.Goods
import com.google.android.material.tabs.TabLayout

/**
 * 商品相关：商品列表、购物车数量、加入购物车、缺货预订、特惠商品、商品详情
 */
class GoodsViewModel(application: Application) : AppListViewModel(application) {

    /**
     * 分页加载累积的商品，第 1 页时由观察者清空
     */
    val goodsList = ArrayList<Goods>()

    /**
     * 购物车商品数量，结果发到 Int 的 LiveData
     */
    fun loadCartCount() {
        // The data is typed Any and cast to Int? on success. A null count is posted as
        // success(null); a value of any other type makes the cast throw.
        val observer = object : RequestObserver<Any>() {
            override fun onRequestSuccess(data: Any?, msg: String?) {
                getLiveData(Int::class.java).value = LiveDataResult.success(data as Int?)
            }
        }
        // A GET with no parameters; IntegerResultType describes how the response is read.
        EasyHttp.get("fronted/cart/count")
            .observeAs(IntegerResultType())
            .compose(JsonUtils.ioMainTransformer())
            .subscribe(observer)
        // Every request method here registers its observer this way after subscribing.
        addDisposable(observer)
    }

    /**
     * 加入购物车
     *
     * @param type "goods" 商品，"combination" 套餐
     * @param name 商品名称，用于提示，可为空
     * 成功后接口返回购物车数量，发到 Int 的 LiveData
     */
    fun addToCart(type: String, id: Int, name: String?, quantity: Int) {
        val observer = object : RequestObserver<Any>() {
            override fun onRequestSuccess(data: Any?, msg: String?) {
                // A null or empty name gives the plain success hint; otherwise the name goes into
                // the message. For example, a name of "Tea" uses add_cart_success_name with "Tea".
                HintToaster.showHint(
                    if (name.isNullOrEmpty()) AnkoHelper.getString(R.string.add_cart_success)
                    else AnkoHelper.getString(R.string.add_cart_success_name, name),
                    HintStatus.SUCCESS
                )
                // The returned cart count goes to the same Int LiveData as loadCartCount, so an
                // observer of that LiveData sees both.
                getLiveData(Int::class.java).value = LiveDataResult.success(data as Int?)
            }
        }
        // type, id and quantity are sent with addHeader under those names; type is "goods" or
        // "combination".
        EasyHttp.postForm("fronted/cart/add")
            .addHeader("type", type)
            .addHeader("id", id)
            .addHeader("quantity", quantity)
            .observeAs(IntegerResultType())
            .compose(JsonUtils.ioMainTransformer())
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * 缺货商品预订，完成后发到 Void 的 LiveData
     */
    fun subscribeGoods(goodsId: Int, quantity: Int) {
        // Completion is handled by GoodsVoidObserver, not by an inline observer as in the two
        // methods above.
        val observer = GoodsVoidObserver(this)
        // PlainResultType1 is used because only success matters, not any data.
        EasyHttp.postForm("fronted/subscribe/save")
            .addHeader("goodsId", goodsId)
            .addHeader("quantity", quantity)
            .observeAs(PlainResultType1())
            .compose(JsonUtils.ioMainTransformer())
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * 特惠活动下的商品，整表发到 Goods 的列表 LiveData
     */
    fun loadSpecialOffer(specialId: Int) {
        val observer = GoodsLoadObserver(this)
        // This is the only request here that uses LoadingFinallyTransformer(this) instead of the
        // io/main transformer.
        EasyHttp.postForm("special/goods")
            .addHeader("specialId", specialId)
            .observeAs(GoodsListResultType4())
            .compose(LoadingFinallyTransformer(this))
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * 商品详情，发到 GoodsDetail 的 LiveData（非单次）
     */
    fun loadGoodsDetail(goodsId: Int) {
        val observer = GoodsDetailVisitObserver(this)
        // The goods id is sent as a header named goodsId.
        EasyHttp.get("fronted/goods/detail")
            .addHeader("goodsId", goodsId)
            .observeAs(GoodsDetailResultType2())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * 标题栏里的搜索输入框
     *
     * @param focus 是否立即获取焦点
     */
    @JvmOverloads
    fun createQuantityInput(context: Context, @StringRes hintRes: Int, focus: Boolean = true): EditText {
        // The EditText is built in code, so every style the search box needs is set here.
        val editText = EditText(context)
        editText.setHint(hintRes)
        // Single-line mode makes the keyboard show the search action from imeOptions instead of a
        // line break.
        editText.setSingleLine()
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        editText.setTextColor(AnkoHelper.getColor(R.color.search_input_text))
        editText.setHintTextColor(AnkoHelper.getColor(R.color.search_input_hint))
        // 12 dp of padding left and right and none top or bottom, so the text sits in the full 32
        // dp height.
        val padding = DensityUtils.dpToPx(12f)
        editText.setPadding(padding, 0, padding, 0)
        editText.background = GradientDrawable().apply {
            setColor(AnkoHelper.getColor(R.color.search_input_bg))
            // A 16 dp radius is half the 32 dp height, so the ends are fully round.
            cornerRadius = DensityUtils.dpToPx(16f).toFloat()
        }
        // LinearLayout params, full width and 32 dp high.
        editText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(32f))
        // @JvmOverloads gives Java callers a two-argument form, where focus defaults to true.
        if (focus) {
            editText.requestFocus()
        }
        return editText
    }

    /**
     * 给标题栏的 TabLayout 加上标签
     */
    fun setupTabs(tabLayout: TabLayout, titles: List<String>) {
        // In fixed mode the tabs share the width and do not scroll.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.setSelectedTabIndicatorColor(AnkoHelper.getColor(R.color.goods_tab_selected))
        tabLayout.setTabTextColors(AnkoHelper.getColor(R.color.search_input_text), AnkoHelper.getColor(R.color.goods_tab_selected))
        // Tabs are added after any already present, so calling this twice with the same titles
        // shows each title twice.
        for (title in titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
    }

    companion object {
        /**
         * 设置默认购买数量：zhxs 为真时取 zybz 的整数，否则为 1
         */
        @JvmStatic
        fun setDefaultQuantities(viewModel: GoodsViewModel, goods: List<Goods>?) {
            // A null list changes nothing; otherwise every item is set.
            goods?.forEach {
                // When zhxs is true, number becomes zybz converted with toInt(); when it is false,
                // number is 1.
                it.number = if (it.zhxs) it.zybz.toInt() else 1
            }
        }
    }
}
