/*
 * Shows one order's detail page. It loads the order by the serial number passed in the launching
 * intent, then fills the layout from the loaded data. onVisible sends the request, and its status
 * events drive showFail and showSuccess, which switch the StatusManager between the error and
 * content views. The OrderDetail live data observer then fills every view and stores the result in
 * orderDetail. The click handlers read that stored result, so each click does nothing until the
 * first response has arrived. A Void live data event, like the retry button, simply runs the
 * request again.
 */
package com.elririx.b2b.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.request.OrderDetailResultType
import app.callbacks.DiscountToggleListener
import app.callbacks.OrderDetailClickListener
import app.dialog.ContentDialog
import app.dialog.CustomDialog as HintDialog
import app.ext.AnkoHelper
import app.handlers.DiscountAdapter
import app.handlers.OrderItemAdapter
import app.handlers.SelectionState
import app.http.EasyHttp
import app.http.rx.RxSchedulers as RxUtils
import app.observer.OrderDetailObserver
import app.session.PriceFormatter
import app.status.StatusManager
import app.topbar.TopBarBuilder
import app.ui.adapter.BaseListAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.hjq.toast.ToastUtils
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityOrderDetailBinding
import com.elririx.b2b.entity.DiscountItem
import com.elririx.b2b.entity.OrderDetail
import com.elririx.b2b.entity.OrderItem
import com.elririx.b2b.vm.OrderViewModel

class OrderDetailActivity : DataBindingActivity<OrderViewModel, ActivityOrderDetailBinding>() {

    companion object

    /**
     * Handles four buttons with one class. The action code chooses the branch: 0 opens logistics,
     * 1 copies the order number, 2 runs the status-dependent order action and 3 shows the buyer
     * memo. Any other code throws. owner is cast to OrderDetailActivity on every click, so passing
     * any other object fails with a ClassCastException.
     */
    private class ClickListener(
        private val action: Int,
        private val owner: Any
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    val orderDetail = (owner as OrderDetailActivity).orderDetail
                    orderDetail?.let {
                        val context: Context = owner
                        val intent = Intent(context, LogisticsActivity::class.java)
                        // The logistics page receives the order id under the "ID" extra.
                        intent.putExtra("ID", it.id)
                        context.startActivity(intent)
                    }
                }
                1 -> {
                    val orderDetail = (owner as OrderDetailActivity).orderDetail
                    orderDetail?.let {
                        // Nothing is copied when sn is null or empty.
                        if (!TextUtils.isEmpty(orderDetail.sn)) {
                            val clip = ClipData.newPlainText("Label", orderDetail.sn)
                            // The clipboard service is looked up only on the first copy, through
                            // the lazy value.
                            owner.clipboardManagerLazy.value.setPrimaryClip(clip)
                            val text = AnkoHelper.getString(R.string.str__copy_success)
                            // The toast layout is set before each show because the same toast
                            // helper is also used with this layout for the memo.
                            ToastUtils.setView(R.layout.toast_hint_success)
                            ToastUtils.show(text)
                        }
                    }
                }
                2 -> {
                    val orderDetail = (owner as OrderDetailActivity).orderDetail
                    orderDetail?.let {
                        // These branches match the button label chosen in the observer. Status 1
                        // pays, status 3 confirms receipt, and every other status repurchases.
                        // Status 2 hides the button, so it never reaches this code.
                        when (it.status) {
                            1 -> {
                                OrderPayActivity.start(owner, it.id, it.sn)
                            }
                            3 -> {
                                // The order id is stored on the activity before the dialog opens.
                                // The dialog itself is built with only the activity, not the id.
                                owner.pendingConfirmId = it.id
                                owner.confirmReceiptDialog.dialog.show()
                            }
                            else -> {
                                owner.mViewModel.repurchaseOrder(it.id)
                            }
                        }
                    }
                }
                3 -> {
                    val orderDetail = (owner as OrderDetailActivity).orderDetail
                    orderDetail?.let {
                        val buyerMemo = it.buyerMemo
                        ToastUtils.setView(R.layout.toast_hint_success)
                        ToastUtils.show(buyerMemo)
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

    }

    /**
     * Null until the first detail response arrives. After that it always holds the latest one.
     */
    private var orderDetail: OrderDetail? = null
    private var priceDetailDialog: ContentDialog? = null
    /**
     * Written by the confirm-receipt branch of ClickListener just before the confirmation dialog
     * is shown.
     */
    var pendingConfirmId: Int? = null
    private lateinit var confirmReceiptDialog: HintDialog

    /**
     * Order serial number from the "SN" intent extra. When it is missing, onVisible never sends a
     * request.
     */
    private val snLazy = lazy<String?> {
        intent.getStringExtra("SN")
    }

    private val goodsAdapter by lazy {
        OrderItemAdapter(this, isCombo = false, showPriceIntro = true)
    }

    private val clipboardManagerLazy = lazy<ClipboardManager> {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * 20dp converted to pixels. It is used as the text size of the first price character in the
     * total line, not as a radius.
     */
    private val cornerRadius = DensityUtils.dpToPx(20F)

    private lateinit var statusManager: StatusManager

    /**
     * Adds a row only for a strictly positive amount, so zero or negative discounts are left out.
     * The amount is shown with Double's default formatting, for example 5.0 gives "-¥5.0".
     */
    private fun addDiscount(list: ArrayList<DiscountItem>, title: String, amount: Double) {

        if (amount > 0) {
            list.add(DiscountItem(title, "-¥$amount"))
        }
    }

    /**
     * Wraps the inflated layout in a StatusManager and returns that manager's view instead, so the
     * page can swap between content and error states. The retry action re-runs onVisible.
     */
    override fun hookContentView(inflater: LayoutInflater, resId: Int): View {
        val hookContentView = super.hookContentView(inflater, resId)

        val manageBuilder = StatusManager.StatusManagerBuilder(this, hookContentView)
        manageBuilder.config = SelectionState()
        manageBuilder.defaultRetry = Runnable {
            onVisible()
        }
        statusManager = manageBuilder.build()

        return statusManager.getView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.detectAndSetDarkMode(this)

        val topBarParams = TopBarBuilder.Params(this)
        topBarParams.setTitleRes(R.string.str__order_detail)
        topBarParams.addBackButton(R.drawable.icon_back_black)
        topBarParams.backgroundRes = R.drawable.top_bar_bg
        // Create the top bar, apply the collected settings and attach it to the page
        if (topBarParams.bar == null) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        // After the null check this branch replaces the bar with a fresh TopBarView as well.
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        // A color of 0 and resource ids of -1 mean the setting was not given, so those setters are
        // skipped.
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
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
        // Views are added in the order they were collected, first left, then right, then center.
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        // The bar is inserted at insertIndex with full width and wrap-content height.
        if (topBarParams.bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = topBarParams.bar as View
            barView.layoutParams = params
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }

        mViewDataBinding.lvOrderGoods.adapter = goodsAdapter

        // Both dialogs are created here once and reused for every click, so init must run before
        // any listener fires.
        priceDetailDialog = ContentDialog(this)
        confirmReceiptDialog = HintDialog.Params(this).apply {
            title = getString(R.string.str__tip)
            message = getString(R.string.str__tip__confirm)
            negativeText = getString(R.string.str__think)
            // Only the negative button's text and listener are set here.
            negativeListener = OrderDetailClickListener(this@OrderDetailActivity)
        }.build()
    }

    override fun initListener() {
        super.initListener()

        goodsAdapter.setOnLvViewClickListener(object : BaseListAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View?, `object`: Any?, position: Int) {
                // Each item is assumed to be an OrderItem.
                val orderItem = `object` as OrderItem
                priceDetailDialog?.let {

                    val lastGoodsPriceIntro = orderItem.lastGoodsPriceIntro
                    // If the intro is empty, the dialog keeps whatever text it showed last time
                    // but still opens.
                    if (!TextUtils.isEmpty(lastGoodsPriceIntro)) {
                        it.contentText.text = lastGoodsPriceIntro
                    }

                    it.dialog.show()
                }
            }
        })

        mViewDataBinding.run {
            AnkoHelper.setOnClick(eiCheckLogistics, ClickListener(0, this@OrderDetailActivity))
            AnkoHelper.setOnClick(tvCopy, ClickListener(1, this@OrderDetailActivity))
            AnkoHelper.setOnClick(tvOrderFunction, ClickListener(2, this@OrderDetailActivity))
            AnkoHelper.setOnClick(eiRemark, ClickListener(3, this@OrderDetailActivity))
        }

        // A Void event simply reloads the order through the same request path.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {

            onVisible()
        })

        mViewModel.getLiveData(OrderDetail::class.java).observe(this, Observer {
            // A null result throws here.
            val result = it.result!!
            orderDetail = result

            mViewDataBinding.llOrderDetail.visibility = View.VISIBLE

            // These are the defaults for any status not listed below. Status 6 changes the title
            // and icon but keeps the default description.
            var stateText = "交易关闭"
            var stateIconResId = R.drawable.img_01_loser_1
            var statusDescribe = "订单已关闭"

            when (result.status) {
                1 -> {
                    stateText = "等待买家付款"
                    statusDescribe = "请核对订单商品是否准确无误"
                    stateIconResId = R.drawable.img_01_loser_2
                }
                2 -> {
                    stateText = "准备发货"
                    statusDescribe = "您的订单商品正在拣货出库中"
                    stateIconResId = R.drawable.img_01_loser_3
                }
                3 -> {
                    stateText = "正在配送"
                    statusDescribe = "您的订单商品正在配送中"
                    stateIconResId = R.drawable.img_01_loser_4
                }
                4, 5 -> {
                    stateText = "交易成功"
                    statusDescribe = "订单已完成"
                    stateIconResId = R.drawable.img_01_loser_5
                }
                6 -> {
                    stateText = "取消审核"
                    stateIconResId = R.drawable.img_01_loser_5
                }
            }

            mViewDataBinding.tvTitle.text = stateText
            mViewDataBinding.tvSubTitle.text = statusDescribe
            mViewDataBinding.layoutOrderStatus.setBackgroundResource(stateIconResId)
            // The logistics entry is visible only for statuses 3, 4 and 5.
            mViewDataBinding.eiCheckLogistics.visibility = if (3 <= result.status && 5 >= result.status) View.VISIBLE else View.GONE

            mViewDataBinding.setOrderDetail(result)

            mViewDataBinding.tvOrderNumber.text = "订单编号：${result.sn}"
            mViewDataBinding.tvOrderDate.text = "下单时间：${result.createDate}"

            val rightText = SpannableStringBuilder("订单状态：")
            rightText.append(result.statusName)
            // The prefix is 5 characters long, so the red color covers only statusName.
            rightText.setSpan(ForegroundColorSpan(AnkoHelper.getColor(R.color.text_red)), 5, rightText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewDataBinding.tvOrderStatus.text = rightText

            mViewDataBinding.tvGoodsNum.text = "共${result.quantity}件商品"

            mViewDataBinding.eiGoodsAmount.setRightTvText("+" + PriceFormatter.formatPriceOrEmpty(result.goodsAmountStr))
            mViewDataBinding.eiFreightAmount.setRightTvText("+" + PriceFormatter.formatPriceOrEmpty(result.freightAmountStr))

            mViewDataBinding.eiDiscountAmount.setRightTvText("-" + PriceFormatter.formatPriceOrEmpty(result.couponAmountStr))
            mViewDataBinding.eiPaidAmount.setRightTvText(PriceFormatter.formatPriceOrEmpty(result.paidAmountStr))

            //合计
            val allSpannableString = SpannableStringBuilder("合计：")
            allSpannableString.append(PriceFormatter.formatPriceOrEmpty(result.amountStr))
            allSpannableString.setSpan(
                ForegroundColorSpan(AnkoHelper.getColor(R.color.text_red)),
                3,
                allSpannableString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            allSpannableString.setSpan(StyleSpan(Typeface.BOLD), 3, allSpannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            allSpannableString.setSpan(AbsoluteSizeSpan(cornerRadius, false), 3, 4, SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewDataBinding.tvTotalPrice.text = allSpannableString

            goodsAdapter.setDataAndNotify(result.items)
            // Status 2 gets no label, and the line below hides the whole button container for that
            // status.
            mViewDataBinding.tvOrderFunction.text = when (result.status) {
                3 -> AnkoHelper.getString(R.string.str__confirm_receipt)
                1 -> AnkoHelper.getString(R.string.str__now_pay)
                2 -> null
                else -> AnkoHelper.getString(R.string.str__repurchase)
            }
            mViewDataBinding.flOrderFunction.visibility = if (result.status == 2) View.GONE else View.VISIBLE
            // The payment block hides when there is no payment method name. The payment serial
            // line hides on its own when paymentSn is empty, but the payment time text is always
            // set.
            mViewDataBinding.llPay.visibility = if (TextUtils.isEmpty(result.paymentMethodName)) View.GONE else View.VISIBLE
            mViewDataBinding.tvPayType.text = "支付方式：" + result.paymentMethodName
            mViewDataBinding.tvPayNumber.text = "支付流水：" + result.paymentSn
            mViewDataBinding.tvPayNumber.visibility = if (TextUtils.isEmpty(result.paymentSn)) View.GONE else View.VISIBLE
            mViewDataBinding.tvPayTime.text = "支付时间：" + result.paymentDate

            // The remark row is hidden when there is no memo, so its toast click is reachable only
            // when a memo exists.
            mViewDataBinding.eiRemark.visibility = if (TextUtils.isEmpty(result.buyerMemo)) View.GONE else View.VISIBLE
            mViewDataBinding.eiRemark.setRightTvText(result.buyerMemo)


            // The discount breakdown is built only when couponAmount is nonzero. Otherwise the
            // discount list adapter and the click handler are left as they were.
            if (result.couponAmount != 0.0) {
                val ivCoupon = mViewDataBinding.eiDiscountAmount.rightImg
                ivCoupon.setImageResource(R.drawable.img_weixianshi)
                AnkoHelper.setOnClick(mViewDataBinding.eiDiscountAmount, DiscountToggleListener(this, ivCoupon))


                val list = ArrayList<DiscountItem>()
                addDiscount(list, "套餐优惠", result.couponCombinationAmount)
                addDiscount(list, "折扣优惠", result.couponDiscountAmount)
                addDiscount(list, "满送优惠", result.couponReduceAmount)
                addDiscount(list, "特价优惠", result.couponSpecialAmount)
                addDiscount(list, "满减/优惠券", result.couponFullreduceAmount)

                // A new adapter is created on every response and replaces the old one, so the list
                // always reflects the latest order.
                val adapter = DiscountAdapter(this)
                adapter.data = list
                mViewDataBinding.lvDiscount.adapter = adapter
            }


        })
    }

    override fun onVisible() {
        val sn = snLazy.value
        if (sn != null) {
            // The serial number goes in the "sn" header. The result is delivered on the main
            // thread, and its progress is published to the view model's statusEvent, which drives
            // showFail and showSuccess.
            val request = EasyHttp.request("fronted/order/detail")
            request.header("sn", sn)
            val flowable = request.execute(OrderDetailResultType())
                .compose(RxUtils.ioToMain())
                .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
            val observer = OrderDetailObserver(mViewModel)
            flowable.subscribe(observer)
            // The subscription is handed to the view model to keep track of it.
            mViewModel.addDisposable(observer)
        }
    }

    /**
     * The base handling runs first, then the wrapper switches to its error view.
     */
    override fun showFail() {
        super.showFail()
        statusManager.showError()
    }

    /**
     * The base handling runs first, then the wrapper switches back to the content view.
     */
    override fun showSuccess() {
        super.showSuccess()
        statusManager.showContent()
    }
}
