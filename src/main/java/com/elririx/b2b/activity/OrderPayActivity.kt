/*
 * Shows the payment choices for one order and starts the chosen payment. The activity is launched
 * through start() with an order id and sn, and it draws a list in which position 0 is WeChat, 1 is
 * Alipay and 2 is pay-on-delivery. Tapping 0 or 1 posts the order id and a plugin name to the
 * payment-params endpoint, and the view model then publishes a PayParams that pay() passes to the
 * matching SDK strategy. Tapping 2 opens a confirmation dialog, and a later Void event on the view
 * model opens the success screen.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.api.request.PayParamsResultType
import app.callbacks.BackDialogClickListener
import app.callbacks.PayResultCallback
import app.config.PayConfig
import app.dialog.CustomDialog
import app.http.EasyHttp
import app.http.rx.RxSchedulers as SchedulerTransformer
import app.observer.PayParamsObserver
import app.topbar.TopBarBuilder
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.pay.R as PayR
import com.calmero.lib.pay.ali.AliPayStrategy
import com.calmero.lib.pay.wechat.WeChatPayStrategy
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.OrderPayRvAdapter
import com.elririx.b2b.entity.ConfirmSubmitOrderInfo
import com.elririx.b2b.entity.PayParams
import com.elririx.b2b.vm.OrderViewModel
import unnamed.OrderPayClickListener

class OrderPayActivity : BaseActivity<OrderViewModel>() {

    private lateinit var mPayOnDeliveryDialog: CustomDialog
    lateinit var mBackDialog: CustomDialog
    /**
     * Read lazily from the "PARAMS_1" extra, so it is null if the activity was started without it,
     * and the payment clicks below then do nothing.
     */
    val mConfirmSubmitOrderInfo by lazy {
        intent.getParcelableExtra<ConfirmSubmitOrderInfo>("PARAMS_1")
    }

    private val orderPayAdapter = OrderPayRvAdapter()

    companion object {
        fun start(context: Context?, orderId: Int, sn: String) {
            // Only orderId and sn carry real data here; the first two constructor arguments are
            // passed as 0.00 and null.
            val info = ConfirmSubmitOrderInfo(0.00, null, orderId, sn)
            val intent = Intent(context, OrderPayActivity::class.java)
            intent.putExtra("PARAMS_1", info)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_pay
    }

    override fun init(savedInstanceState: Bundle?) {
        val orderPayRv = findViewById<RecyclerView>(R.id.rv_order_pay)
        orderPayRv.adapter = orderPayAdapter
        // Adds a divider with 0 as its first argument and a height of 1dp converted to pixels.
        findViewById<RecyclerView>(R.id.rv_order_pay).addItemDecoration(
            DividerDecoration(
                0,
                DensityUtils.dpToPx(1f)
            )
        )

        //返回时显示的对话框
        mBackDialog = CustomDialog.Params(this).apply {
            title = getString(R.string.pay_line_tint)
            message = getString(R.string.pay_line_back_dialog_message)
            positiveText = this@OrderPayActivity.getString(R.string.pay_line_back_dialog_positive)
            // The positive button gets a listener built with code 0, while the negative button has
            // no listener.
            positiveListener = OrderPayClickListener(0, this@OrderPayActivity)
            negativeText = this@OrderPayActivity.getString(R.string.pay_line_back_dialog_negative)
            negativeListener = null
        }.build()

        //货到付款时显示的对话框
        mPayOnDeliveryDialog = CustomDialog.Params(this).apply {
            title = getString(R.string.pay_line_tint)
            message = getString(R.string.pay_line_pay_on_delivery_dialog)
            negativeText = this@OrderPayActivity.getString(R.string.pay_line_pay_on_delivery_dialog_go_all_order)
            // This dialog sets only a negative button, built with code 1; no positive text or
            // listener is set.
            negativeListener = OrderPayClickListener(1, this@OrderPayActivity)
        }.build()

        StatusBarUtils.setTranslucentStatus(this)

        val topBarParams = TopBarBuilder.Params(this)
        topBarParams.setTitleRes(R.string.pay_line_title)
        topBarParams.addLeftIcon(R.drawable.icon_back_white, BackDialogClickListener(this))
        topBarParams.backgroundRes = R.drawable.shape_top_bar_gradient_bac
        // Makes sure the builder has a TopBarView to configure before any setters are called on
        // bar.
        if (topBarParams.bar == null) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        // A background colour of 0 means the builder default is kept.
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        // A colour resource of -1 means the bar keeps its own colour.
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        // As with the colour resource, -1 means no drawable resource, so the gradient set above is
        // applied only because backgroundRes was assigned.
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        // Applied after the colour and resource backgrounds, so a drawable set on the builder is
        // the last one to reach the bar.
        val backgroundDrawable = topBarParams.background
        if (backgroundDrawable != null) {
            topBarParams.bar.setBarBackground(backgroundDrawable)
        }
        // The left views include the back icon added above, so pressing it goes through
        // BackDialogClickListener.
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        //标题栏铺满宽度并加入父布局
        if (topBarParams.bar is View) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val barView = topBarParams.bar as View
            barView.layoutParams = layoutParams
            // The bar is inserted into the builder's container at its index, after all the views have
            // been added.
            topBarParams.container.addView(barView, topBarParams.insertIndex)
        }
    }


    override fun initListener() {
        //列表支付点击
        orderPayAdapter.onItemClickListener = object : BaseRvAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, data: Any, position: Int) {
                // Positions map to 0 = WeChat, 1 = Alipay and 2 = pay-on-delivery; a tap at any
                // other position is ignored.
                when (position) {
                    0, 1 -> {
                        //请求发起支付
                        mConfirmSubmitOrderInfo?.let {
                            val viewModel = mViewModel
                            val orderId = it.orderId.toString()
                            // For example, tapping position 1 on order 42 posts orderId "42" and
                            // paymentMethod "alipayMobilePaymentPlugin".
                            val paymentMethod = if (position == 0) "wexpayMobilePaymentPlugin" else "alipayMobilePaymentPlugin"
                            val request = EasyHttp.post("fronted/payment/app_params")
                            request.params("orderId", orderId)
                            request.params("paymentMethod", paymentMethod)
                            // The request runs on the IO scheduler and delivers on the main
                            // thread, and its progress is reported through the view model's
                            // statusEvent.
                            val observable = request.execute(PayParamsResultType())
                                .compose(SchedulerTransformer.ioToMain())
                                .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                            // The tapped position goes to the observer, and pay() later branches
                            // on PayParams.position to choose the SDK.
                            val observer = PayParamsObserver(viewModel, position)
                            observable.subscribe(observer)
                            viewModel.addDisposable(observer)
                        }
                    }
                    //货到付款
                    2 -> {
                        mPayOnDeliveryDialog.dialog.show()
                    }
                }
            }
        }

        //货到付款提交成功
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {
            //显示货到付款成功界面
            startAct(PaySuccessActivity::class.java)
            // Finishing here means that going back from the success screen does not return to this
            // payment page.
            finish()
        })

        //发起支付
        mViewModel.getLiveData(PayParams::class.java).observe(this, Observer {
            pay(it.result)
        })

    }

    /**
     * 发起支付
     */
    private fun pay(data: PayParams) {
        // Only position 0 selects WeChat; every other position, including 2, falls through to
        // Alipay.
        val payTypeIndex = data.position
        var type = -1
        if (payTypeIndex == 0) {
            type = 0
        } else {
            type = 1
        }
        // bizNo is the string handed unchanged to the SDK; if it is empty, the method returns
        // without a message to the user.
        val payParams = data.bizNo
        // One callback instance serves both channels, so results from either SDK reach the same
        // handler.
        val resultCallback = PayResultCallback(this)
        if (type == -1 || TextUtils.isEmpty(payParams)) return

        when (type) {
            0 -> {
                val strategy = WeChatPayStrategy(this, PayConfig.getInstance().weChatAppId, PayConfig.getInstance().weChatPartnerId)
                //570425345 为微信支付所需的最低 SDK 版本
                if (strategy.api.isWXAppInstalled() && strategy.api.getWXAppSupportAPI() >= 570425345) {
                    strategy.setCallback(resultCallback)
                    strategy.sendPayRequest(payParams)
                } else {
                    //本机未安装微信或微信版本不支持支付
                    Toast.makeText(this, resources.getString(PayR.string.wx_no_install_support_hint), Toast.LENGTH_SHORT).show();
                }

            }
            1 -> {
                // Unlike the WeChat branch, Alipay is called without any installation or version
                // check.
                val strategy = AliPayStrategy(this)
                strategy.setCallback(resultCallback)
                strategy.pay(payParams)
            }
        }
    }

}
