/*
 * Order confirmation screen built from a SubmitOrderInfo passed in the "PARAMS_1" extra. init
 * binds that object to the layout, lists its items and fills the price rows. When couponAmount is
 * non-zero, init also attaches a breakdown of the discount kinds that can be toggled. The submit
 * button checks the remark where one is required, joins the cart item ids and posts the order.
 * ConfirmSubmitOrderInfoObserver puts the result into the view model's live data. The observer on
 * that data opens OrderPayActivity and closes this screen, while request status is reported
 * through mViewModel.statusEvent.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.request.ConfirmOrderResultType
import app.callbacks.SubmitOrderDiscountToggleListener
import app.ext.AnkoHelper
import app.handlers.DiscountAdapter
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp as HttpRequests
import app.http.rx.RxSchedulers as SchedulerTransformer
import app.observer.ConfirmSubmitOrderInfoObserver
import app.session.PriceFormatter
import app.topbar.TopBarBuilder as TopBar
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.SubmitOrderRvAdapter
import com.elririx.b2b.databinding.ActivitySubmitOrderBinding
import com.elririx.b2b.entity.ConfirmSubmitOrderInfo
import com.elririx.b2b.entity.DiscountItem
import com.elririx.b2b.entity.SubmitOrderInfo
import com.elririx.b2b.entity.SubmitOrderItem
import com.elririx.b2b.vm.OrderViewModel

class SubmitOrderActivity : DataBindingActivity<OrderViewModel, ActivitySubmitOrderBinding>() {

    // region #companion object
    companion object {

        /**
         * The extra key must match the one read by submitOrderInfo. The value travels as a
         * Parcelable.
         */
        fun start(context: Context, submitOrderInfo: SubmitOrderInfo) {
            val intent = Intent(context, SubmitOrderActivity::class.java)
            intent.putExtra("PARAMS_1", submitOrderInfo)
            context.startActivity(intent)
        }
    }
    // endregion


    // region #property

    val submitOrderInfo: SubmitOrderInfo? by lazy {
        // Null when the screen was started without the extra. The bindings then receive null, no
        // items are listed and submit does nothing.
        intent.getParcelableExtra<SubmitOrderInfo>("PARAMS_1")
    }

    private val goodsAdapter = SubmitOrderRvAdapter()
    // endregion

    // region #layoutResId

    override fun getLayoutResId() = R.layout.activity_submit_order

    // endregion


    // region #init
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.detectAndSetDarkMode(this)
        val builder = TopBar.Params(this)
        builder.addRightTextRes(R.string.submit_order)
        builder.addBackButton(R.drawable.icon_back)
        builder.backgroundRes = R.drawable.top_bar_background
        TopBar(builder)


        mViewDataBinding.setOrderInfo(submitOrderInfo)
        val goodsRecycler = mViewDataBinding.goodsRecycler
        goodsRecycler.layoutManager = LinearLayoutManager(this)
        goodsRecycler.adapter = goodsAdapter
        val dividerDecoration = DividerDecoration(AnkoHelper.getColor(R.color.lineColor), DensityUtils.dpToPx(2f))
        goodsRecycler.addItemDecoration(dividerDecoration)

        // May be null when submitOrderInfo is absent.
        goodsAdapter.items = submitOrderInfo?.items
        goodsAdapter.notifyDataSetChanged()

        val couponItem = mViewDataBinding.couponItem
        couponItem.setRightTvText(PriceFormatter.formatPriceOrEmpty(submitOrderInfo?.goodsAmountStr))

        val eiDiscountAmount = mViewDataBinding.invoiceItem
        // The coupon amount is shown as a deduction, with a leading minus sign.
        eiDiscountAmount.setRightTvText("-" + PriceFormatter.formatPriceOrEmpty(submitOrderInfo?.couponAmountStr))

        val paymentItem = mViewDataBinding.paymentItem
        paymentItem.setRightTvText(PriceFormatter.formatPriceOrEmpty(submitOrderInfo?.freightAmountStr))

        val totalText = mViewDataBinding.totalText
        totalText.text = "${PriceFormatter.formatPrice(submitOrderInfo?.totalAmountStr, DensityUtils.dpToPx(20f))}"

        val orderInfo = submitOrderInfo
        if (orderInfo != null) {
            val couponScale = orderInfo.couponAmount

            // Exact comparison, so any non-zero amount, even a negative one, enables the
            // breakdown. With 0.0 the row keeps its default icon and gets no click handler.
            if (couponScale != 0.0) {
                val rightImg = eiDiscountAmount.rightImg
                rightImg.setImageResource(R.drawable.icon_arrow_bottom)
                // The listener gets the arrow image so it can reflect the expanded state when the
                // row is tapped.
                AnkoHelper.setOnClick(eiDiscountAmount, SubmitOrderDiscountToggleListener(this, rightImg))


                val discountAdapter = DiscountAdapter(this)
                // Rows are added in this fixed order, and only kinds with a positive amount
                // appear.
                val data = ArrayList<DiscountItem>()

                // 套餐优惠
                addDiscount(data, "套餐优惠", orderInfo.couponCombinationAmount)
                // 折扣优惠
                addDiscount(data, "折扣优惠", orderInfo.couponDiscountAmount)
                // 满送优惠
                addDiscount(data, "满送优惠", orderInfo.couponReduceAmount)
                // 特价优惠
                addDiscount(data, "特价优惠", orderInfo.couponSpecialAmount)
                // 满减/优惠券
                addDiscount(data, "满减/优惠券", orderInfo.fullreduceAmount)

                discountAdapter.data = data
                val goodsList = mViewDataBinding.goodsList
                goodsList.adapter = discountAdapter

            }
        }
    }

    /**
     * Adds a row only for strictly positive amounts. The text uses Double.toString, so 5.0 becomes
     * "-¥5.0" and 12.5 becomes "-¥12.5", while 0.0 or negative values add nothing.
     */
    fun addDiscount(data: ArrayList<DiscountItem>, name: String, discount: Double) {
        if (discount > 0) data.add(DiscountItem(name, "-¥$discount"))
    }
    // endregion

    // region #initListener
    override fun initListener() {
        // The cast assumes every adapter item is a SubmitOrderItem; its id opens the goods detail.
        goodsAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { view, data, position ->
            // 跳转到商品详情页面
            val item = data as SubmitOrderItem
            GoodsDetailActivity.start(this@SubmitOrderActivity, item.id)
        }

        AnkoHelper.setOnClick(mViewDataBinding.submitButton, object : View.OnClickListener {
            override fun onClick(v: View) {
                val submitOrderInfo = this@SubmitOrderActivity.submitOrderInfo
                if (submitOrderInfo != null) {
                    // The remark is mandatory only when the order says so. An empty remark shows
                    // an error and stops before any request.
                    if (submitOrderInfo.isTypeinComments) {
                        // 验证备注
                        val remarkItem = mViewDataBinding.remarkItem
                        val remarkStr = remarkItem.getEditTextStr()
                        if (TextUtils.isEmpty(remarkStr)) {
                            HintToaster.showHintRes(R.string.order_remark_is_required, HintStatus.ERROR)
                            return
                        }
                    }

                    val remark = mViewDataBinding.remarkItem.editTextStr
                    val param = submitOrderInfo.orderPretreatmentParam
                    // Without pretreatment parameters the click sends nothing and gives no
                    // feedback.
                    if (param != null) {
                        val cartItemIds = param.cartItemIds
                        val stringBuilder = StringBuilder()
                        // Null ids are skipped, and commas go only between appended ids. For
                        // example, [3, null, 7] gives "3,7", and a list that is all null gives an
                        // empty string.
                        for (i in 0 until cartItemIds.size) {
                            if (cartItemIds[i] != null) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(",")
                                }
                                stringBuilder.append(cartItemIds[i]!!.toString())
                            }
                        }
                        val cartItemIdsStr = stringBuilder.toString()
                        val id = param.id
                        val quantity = param.quantity
                        val orderSubmitType = param.orderSubmitType
                        val request = HttpRequests.post("fronted/order/submit")
                        request.param("cartItemIds", cartItemIdsStr)
                        request.param("id", id)
                        request.param("quantity", quantity)
                        request.param("orderSubmitType", orderSubmitType)
                        request.param("remark", remark)
                        request.param("source", "app")
                        // The response is observed on the main thread, and its loading and error
                        // status is pushed to statusEvent for the base screen to show.
                        val observable = request.execute(ConfirmOrderResultType())
                                .compose(SchedulerTransformer.ioToMain())
                                .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
                        val observer = ConfirmSubmitOrderInfoObserver(mViewModel)
                        observable.subscribe(observer)
                        // Registering the observer lets the view model dispose the request
                        // together with its other subscriptions.
                        mViewModel.addDisposable(observer)
                    }
                }
            }
        })

        mViewModel.getLiveData(ConfirmSubmitOrderInfo::class.java)
                .observe(this, Observer<Any?> { arg ->
                    val confirmSubmitOrderInfo = (arg as LiveDataResult<*>).result as ConfirmSubmitOrderInfo
                    val intent = Intent(this, OrderPayActivity::class.java)
                    intent.putExtra("PARAMS_1", confirmSubmitOrderInfo)
                    startActivity(intent)
                    // Finishing removes this screen, so Back from payment cannot reach the submit
                    // button again for the same order.
                    finish()
                })
    }
    // endregion
}
