/*
 * Shows one order's status, consignee, items and amounts, and offers the actions that fit its
 * status: pay, confirm receipt, cancel, view logistics, or apply for after-sale on an item. The
 * order id from the extras drives every presenter call. onResume reloads the detail each time the
 * screen comes to the front. showOrderDetail is the presenter's callback: it records the status
 * and memo that onViewClicked later reads to choose between paying and confirming and to show the
 * remark. After a change, onOrderChanged loads the detail again.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.CommonItem;
import com.example.m_ui.NListView;
import com.example.m_ui.TextViewDrawable;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.OrderDetailProductAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.OrderDetailComponent;
import com.elririx.b2b.di.module.OrderDetailModule;
import com.elririx.b2b.util.PriceFormatter;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.OrderDetail;
import com.elririx.b2b.mvp.contract.OrderDetailContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.OrderDetailPresenter;
import com.elririx.b2b.ui.mall.activity.PayActivity;
import com.elririx.b2b.ui.mall.activity.ProductActivity;

public class OrderDetailActivity extends
        PyActivity<OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {

    private int orderId;
    /**
     * Holds the last shown status code and is 0 before the first detail arrives, so a confirm tap
     * before then takes the confirm-receipt branch.
     */
    private int status;
    /**
     * Stays null when the detail has no memo, so a remark tap then shows nothing.
     */
    private String memo;

    private OrderDetailProductAdapter productAdapter;
    private HintDialog hintDialog;

    @BindView(R.id.order_detail_fl)
    FrameLayout mOrderDetailFl;
    @BindView(R.id.order_detail_title_icon_tv)
    TextView mOrderDetailTitleTv;
    @BindView(R.id.order_detail_status_icon_tb)
    TextViewDrawable mOrderDetailStatusTb;
    @BindView(R.id.logistics_trace_tv)
    TextView mLogisticsTraceTv;
    @BindView(R.id.order_detail_consignee_tv)
    TextView mOrderDetailConsigneeTv;
    @BindView(R.id.order_detail_mobile_tv)
    TextView mOrderDetailMobileTv;
    @BindView(R.id.order_detail_address_tv)
    TextView mOrderDetailAddressTv;
    @BindView(R.id.order_detail_number_tb)
    TextViewDrawable mOrderDetailNumberTb;
    @BindView(R.id.order_detail_time_tb)
    TextViewDrawable mOrderDetailTimeTb;
    @BindView(R.id.logistics_trace_v)
    View mLogisticsTraceView;
    @BindView(R.id.order_detail_product_lv)
    NListView mOrderDetailProductLv;
    @BindView(R.id.order_detail_remark_v)
    View mOrderDetailRemarkV;
    @BindView(R.id.order_detail_remark_ci)
    CommonItem mOrderDetailRemarkCi;
    @BindView(R.id.order_detail_price_item)
    CommonItem mOrderDetailPriceItem;
    @BindView(R.id.order_detail_freight_item)
    CommonItem mOrderDetailFreightItem;
    @BindView(R.id.order_detail_discount_item)
    CommonItem mOrderDetailDiscountItem;
    @BindView(R.id.order_detail_price_tv)
    TextView mOrderDetailPriceTv;
    @BindView(R.id.order_detail_ll)
    LinearLayout mOrderDetailLl;
    @BindView(R.id.order_detail_cancel_tv)
    TextView mOrderDetailCancelTv;
    @BindView(R.id.order_detail_confirm_tv)
    TextView mOrderDetailConfirmTv;

    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_ORDER_ID", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        orderId = extras.getInt("BUNDLE_ORDER_ID");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        productAdapter = new OrderDetailProductAdapter(this);
        // The dialog is built once and reused for every cancel tap.
        hintDialog = HintDialog.newInstance(getString(R.string.cancel_order_hint));

        // Makes the nested item list non-focusable.
        mOrderDetailProductLv.setFocusable(false);

        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData reloads the detail on every return to this screen,
        // including after the pay, product and after-sale screens this page opens.
        presenter.loadOrderDetail(orderId);
    }

    public void initToolbar() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = rootView.findViewById(R.id.tool_bar);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        toolBarLayout.addView(rootView);

        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv,
            ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.order_detail), -1);
    }

    private void initListeners() {
        // Each item's after-sale action opens ApplyAfterSaleActivity with that item's goods id.
        productAdapter.setOnApplyAfterSaleListener(new OrderDetailProductAdapter.OnApplyAfterSaleListener() {
            @Override
            public void onApplyAfterSale(int goodsId) {
                ApplyAfterSaleActivity.start(OrderDetailActivity.this, goodsId);
            }
        });
        hintDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onConfirm() {
                // Only the dialog's confirm button cancels the order; its cancel button does
                // nothing.
                presenter.cancelOrder(orderId);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void registerEventBus() {
        OrderDetailComponent.builder().orderDetailModule(new OrderDetailModule(this))
            .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void onRetry() {
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showOrderDetail(final OrderDetail detail) {
        // Saved for onViewClicked, which sends status 1 to payment and other statuses to confirm
        // receipt.
        status = detail.status;
        // By the strings chosen: 1 awaits payment, 2 awaits shipment, 3 awaits receipt, 4 and 5
        // are finished, 6 awaits the merchant's check and 7 is cancelled; any other code leaves
        // the header and buttons as the layout set them.
        switch (detail.status) {
        case 1:
            setTitleWithIcon(getString(R.string.wait_user_pay), R.drawable.ic_order_detail_pay);
            setStatusText(getString(R.string.order_status) + getString(R.string.wait_for_obligation));
            mOrderDetailConfirmTv.setText(R.string.pay_at_once);
            break;
        case 2:
            setTitleWithIcon(getString(R.string.wait_merchant_send), R.drawable.ic_order_detail_send);
            setStatusText(getString(R.string.order_status) + getString(R.string.wait_for_shipment));
            // Only confirm is hidden, so cancel stays available while the order awaits shipment.
            mOrderDetailConfirmTv.setVisibility(View.GONE);
            break;
        case 3:
            setTitleWithIcon(getString(R.string.wait_user_take), R.drawable.ic_order_detail_take);
            setStatusText(getString(R.string.order_status) + getString(R.string.wait_to_take));
            // Cancel is hidden once the order has shipped, and confirm is made visible explicitly
            // because the status 2 branch hides it.
            mOrderDetailCancelTv.setVisibility(View.GONE);
            mOrderDetailConfirmTv.setText(R.string.confirm_take);
            mOrderDetailConfirmTv.setVisibility(View.VISIBLE);
            break;
        case 4:
        case 5:
            setTitleWithIcon(getString(R.string.order_had_finished), R.drawable.ic_order_detail_complete);
            setStatusText(getString(R.string.order_status) + getString(R.string.order_had_finished));
            // Hides the whole action bar, so finished orders have neither cancel nor confirm.
            mOrderDetailLl.setVisibility(View.GONE);
            break;
        case 6:
            // This is the only status that swaps the header background.
            mOrderDetailFl.setBackgroundResource(R.drawable.bg_blue_order_detail);
            setTitleWithIcon(getString(R.string.wait_merchant_check), R.drawable.ic_order_detail_wait);
            setStatusText(getString(R.string.order_status) + getString(R.string.wait_to_check));
            mOrderDetailLl.setVisibility(View.GONE);
            break;
        case 7:
            setTitleWithIcon(getString(R.string.order_had_cancel), R.drawable.ic_order_detail_cancel);
            setStatusText(getString(R.string.order_status) + getString(R.string.order_had_cancel));
            mOrderDetailLl.setVisibility(View.GONE);
            break;
        default:
            break;
        }
        // Logistics tracking is only available once the order has shipped
        if (detail.status == 3 || detail.status == 4
            || detail.status == 5) {
            mLogisticsTraceTv.setVisibility(View.VISIBLE);
            mLogisticsTraceView.setVisibility(View.VISIBLE);
        } else {
            mLogisticsTraceTv.setVisibility(View.GONE);
            mLogisticsTraceView.setVisibility(View.GONE);
        }

        mOrderDetailConsigneeTv.setText(getString(R.string.consignee) + detail.consignee);
        mOrderDetailMobileTv.setText(detail.phone);
        mOrderDetailAddressTv.setText(getString(R.string.delivery_address) + detail.areaName + " " + detail.address);
        mOrderDetailNumberTb.setText(getString(R.string.order_code) + detail.sn);
        mOrderDetailTimeTb.setText(getString(R.string.order_time) + detail.createDate);

        productAdapter.setStatus(detail.status);
        productAdapter.setData(detail.items);
        // Setting the adapter again on each load also redraws the list with the new items.
        mOrderDetailProductLv.setAdapter(productAdapter);
        mOrderDetailProductLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click reads the items of this load through the captured final detail.
                ProductActivity.launch(OrderDetailActivity.this, detail.items.get(position).goodsId);
            }
        });

        // The remark row is shown only when a memo exists; otherwise it keeps whatever visibility
        // it already had.
        if (!TextUtils.isEmpty(detail.memo)) {
            mOrderDetailRemarkV.setVisibility(View.VISIBLE);
            mOrderDetailRemarkCi.setVisibility(View.VISIBLE);
            this.memo = detail.memo;
            mOrderDetailRemarkCi.setRightTvText(detail.memo);
        }
        // Fills product_amount with the quantity and an empty second argument; for example,
        // quantity 3 puts "3" into the first slot.
        mOrderDetailPriceItem.setLeftTvText(ResourceUtils.getString(R.string.product_amount, String.valueOf(detail.quantity), ""));
        mOrderDetailPriceItem.setRightTvText(PriceFormatter.format(detail.goodsAmount));

        mOrderDetailFreightItem.setLeftTvText(getString(R.string.freight_price));
        mOrderDetailFreightItem.setRightTvText(PriceFormatter.format(detail.freight));

        mOrderDetailDiscountItem.setLeftTvText(getString(R.string.discount));
        mOrderDetailDiscountItem.setRightTvText(PriceFormatter.format(detail.couponAmount));

        // The total goes through the presenter's buildColoredText, the same helper setStatusText
        // uses.
        mOrderDetailPriceTv.setText(presenter.buildColoredText(getString(R.string.order_price) + PriceFormatter.format(detail.amount)));
    }

    @Override
    public void onOrderChanged() {
        onRetry();
    }

    private void setTitleWithIcon(String text, int resId) {
        mOrderDetailTitleTv.setText(text);
        mOrderDetailTitleTv.setCompoundDrawables(ResourceUtils.getDrawable(resId), null, null, null);
    }

    private void setStatusText(String statusText) {
        mOrderDetailStatusTb.setText(presenter.buildColoredText(statusText));
    }

    @OnClick({
        R.id.logistics_trace_tv, R.id.order_detail_remark_ci, R.id.order_detail_cancel_tv,
        R.id.order_detail_confirm_tv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.logistics_trace_tv:
            LogisticsTrackActivity.start(this, orderId);
            break;
        case R.id.order_detail_remark_ci:
            // Shows the full memo as a message when the remark row is tapped.
            if (!TextUtils.isEmpty(memo)) {
                showMessage(memo);
            }
            break;
        case R.id.order_detail_cancel_tv:
            // Cancel goes through the confirm dialog; the order is cancelled only from its
            // onConfirm.
            hintDialog.show(getSupportFragmentManager(), "HintDialog");
            break;
        case R.id.order_detail_confirm_tv:
            // Status 1 means the order awaits payment, so the same button pays; for any other
            // status it confirms receipt, which matches the label set in case 3.
            if (status == 1) {
                // PayActivity takes the order id as a string.
                PayActivity.launch(this, String.valueOf(orderId));
            } else {
                presenter.confirmReceipt(orderId);
            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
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
