/*
 * Lets the user pay for one order: it loads the available payment platforms, adds a local
 * pay-on-delivery choice and lists them. A tap stores the chosen plugin id and either asks the
 * presenter for pre-pay data or opens a confirmation dialog. The presenter returns the pre-pay
 * data through startPay, which hands it to the WeChat handler singleton or the Alipay helper by
 * that same stored id. Success from either route, or a confirmed pay-on-delivery submission, opens
 * PaySuccessActivity and closes this screen. The singleton's callback is cleared in onDestroy so
 * it does not keep this activity.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.m_core.adapter.BaseRecyclerAdapter;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_core.utils.ToastUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.PaymentAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.PayComponentBuilder;
import com.elririx.b2b.di.module.PayActivityModule;
import com.elririx.b2b.helper.AlipayHelper;
import com.elririx.b2b.helper.PaymentCallback;
import com.elririx.b2b.helper.PayResultHandler;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.PaymentPlatform;
import com.elririx.b2b.entity.PrePayInfo;
import com.elririx.b2b.mvp.contract.PayContract;
import com.elririx.b2b.mvp.base.PyListActivity;
import com.elririx.b2b.mvp.presenter.PayPresenter;

import java.util.List;

import javax.inject.Inject;

public class PayActivity extends PyListActivity<PayPresenter> implements PayContract.PayView {
    /**
     * Extra key for the order id passed by launch.
     */
    private static final String BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID";

    @Inject
    PaymentAdapter paymentAdapter;

    private String orderId;
    /**
     * Set on each tap and read again in startPay; the presenter's reply must arrive for the same
     * selection, since a later tap overwrites it.
     */
    private String selectedPluginId;

    /**
     * Created in initData; its confirm action submits the order as pay on delivery.
     */
    private HintDialog payHintDialog;

    private AlipayHelper alipayHelper;

    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_ORDER_ID, orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        super.handleExtras(extras);

        // Stays null if the extra is missing; it is passed unchanged to prePay and
        // submitPayOnDelivery.
        orderId = extras.getString(BUNDLE_ORDER_ID);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        mRefreshLayout.b(false);

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(paymentAdapter);

        // The helper and dialog are created before initRefreshAndScroll, which attaches callbacks
        // to both.
        alipayHelper = new AlipayHelper(this);
        payHintDialog = HintDialog.newInstance(getString(R.string.pay_on_delivery_hint));

        initRefreshAndScroll();

        // Loads the platform list; the result arrives in showPaymentPlatforms.
        onRetry();
    }

    private void initToolbar() {
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = toolbarView.findViewById(R.id.tool_bar);
        TextView titleTv = toolbarView.findViewById(R.id.title_tv);
        toolBarLayout.addView(toolbarView);
        // White back arrow and title on the primary colour, unlike the dark toolbar in
        // MessageActivity.
        setupToolbar(toolbar, R.drawable.ic_white_left_arrow, titleTv, -1, getString(R.string.payment_method), ResourceUtils.getColor(R.color.primaryColor));
    }

    @Override
    public void initRefreshAndScroll() {
        super.initRefreshAndScroll();

        paymentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PaymentPlatform>() {
            @Override
            public void onItemClick(View view, PaymentPlatform data, int position) {
                selectedPluginId = data.pluginId;

                switch (selectedPluginId) {
                    case "weixinMobilePaymentPlugin":
                        // WeChat pay goes ahead only if the handler reports WeChat is available;
                        // otherwise a hint toast is shown and nothing is sent to the presenter.
                        if (PayResultHandler.getInstance().isWxAvailable()) {
                            presenter.prePay(orderId, selectedPluginId);
                        } else {
                            ToastUtils.show(getString(R.string.wx_no_install_support_hint));
                        }
                        break;
                    case "alipayMobilePaymentPlugin":
                        presenter.prePay(orderId, selectedPluginId);
                        break;
                    // The local entry added in showPaymentPlatforms; it needs no pre-pay request,
                    // only the user's confirmation.
                    case "PAY_ON_DELIVERY_ID":
                        payHintDialog.show(getSupportFragmentManager(), "HintDialog");
                        break;
                    default:
                        break;
                }
            }
        });

        // The handler is a shared singleton, so this callback replaces any earlier one and is
        // removed again in onDestroy.
        PayResultHandler.getInstance().setCallback(new PaymentCallback() {
            @Override
            public void onSuccess() {
                showPaySuccess();
            }

            @Override
            public void onFailure() {
                ToastUtils.show(getString(R.string.pay_fail));
            }
        });

        alipayHelper.setCallback(new PaymentCallback() {
            @Override
            public void onSuccess() {
                showPaySuccess();
            }

            @Override
            public void onFailure() {

            }
        });

        payHintDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // A confirmed submission ends in onSubmitSuccess.
                presenter.submitPayOnDelivery(orderId);
            }
        });
    }

    @Override
    public void registerEventBus() {
        PayComponentBuilder.builder()
                .payActivityModule(new PayActivityModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRetry() {
        presenter.getPaymentPlatforms();
    }

    @Override
    public void showPaymentPlatforms(List<PaymentPlatform> paymentPlatforms) {
        // Appends to the list it receives, so pay on delivery is always the last row. Its id
        // matches the case in the click switch, and startPay never sees it because prePay is not
        // called for it.
        paymentPlatforms.add(new PaymentPlatform(null,
                getString(R.string.pay_on_delivery),
                "PAY_ON_DELIVERY_ID",
                R.drawable.ic_pay_on_delivery));

        paymentAdapter.setData(paymentPlatforms);
    }

    @Override
    public void startPay(PrePayInfo prePayInfo) {
        // The branch is chosen by the plugin id stored at the tap that started the request, so
        // each platform gets its own pre-pay data.
        switch (selectedPluginId) {
            case "weixinMobilePaymentPlugin":
                PayResultHandler.getInstance().pay(prePayInfo);
                break;
            case "alipayMobilePaymentPlugin":
                alipayHelper.pay(prePayInfo);
                break;
            default:
                break;
        }
    }

    public void showPaySuccess() {
        // The success screen opens before this one closes, so the user lands on it.
        PaySuccessActivity.launch(this, getString(R.string.pay_success));
        close();
    }

    @Override
    public void onSubmitSuccess() {
        PaySuccessActivity.launch(this, getString(R.string.submit_success));
        close();
    }

    @Override
    protected void onDestroy() {
        // Cleared so the singleton no longer calls into this destroyed activity.
        PayResultHandler.getInstance().setCallback((PaymentCallback) null);
        alipayHelper.release();

        super.onDestroy();
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }
}
