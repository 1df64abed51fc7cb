/*
 * Confirms an order before submission, in one of two modes: a cart string, or a single goods id
 * with a quantity. Each resume calls onRetry, which asks the presenter to load the order for the
 * current areaId, and the result arrives in showOrderInfo, which fills the address, prices and
 * goods list. Choosing an address opens AddressActivity for a result; the picked address then
 * replaces the server's address and triggers a reload, and needRefreshOnResume stops the following
 * resume from loading a second time. Submitting checks addressValid and then sends either a cart
 * order or a goods order. onOrderSubmitted opens payment and closes this screen.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_core.utils.ToastUtils;
import com.example.m_ui.CommonItem;
import com.example.m_ui.NListView;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.GoodsListAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.SubmitOrderComponent;
import com.elririx.b2b.di.module.SubmitOrderModule;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.Address;
import com.elririx.b2b.entity.SubmitOrder;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.SubmitOrderContract;
import com.elririx.b2b.mvp.presenter.SubmitOrderPresenter;
import com.elririx.b2b.ui.user.activity.AddressActivity;
import com.elririx.b2b.util.PriceFormatter;

public class SubmitOrderActivity extends PyActivity<SubmitOrderPresenter> implements SubmitOrderContract.SubmitOrderView {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.mobile_tv)
    TextView mMobileTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.default_address_tag_tv)
    TextView mDefaultAddressTagTv;
    @BindView(R.id.order_choose_address_tv)
    TextView mOrderChooseAddressTv;
    @BindView(R.id.order_address_rl)
    RelativeLayout mOrderAddressRl;
    @BindView(R.id.order_lv)
    NListView mOrderLv;
    @BindView(R.id.order_products_price_tv)
    CommonItem mOrderProductsPriceTv;
    @BindView(R.id.order_freight_price_tv)
    CommonItem mOrderFreightPriceTv;
    @BindView(R.id.order_note_item)
    CommonItem mOrderNoteItem;
    @BindView(R.id.order_total_price_tv)
    TextView mOrderTotalPriceTv;
    @BindView(R.id.order_submit_tv)
    TextView mOrderSubmitTv;

    /**
     * When non-empty it selects cart mode in both onRetry and submit; when empty the goods fields
     * are used.
     */
    private String cartProductsStr;
    /**
     * Bundle.getInt returns 0 when the extra is absent, as it is when the screen is started with a
     * cart.
     */
    private int goodsId;
    private int quantity;
    /**
     * Null until an address is picked; once set, showOrderInfo shows it in place of the
     * server-supplied address.
     */
    private Address selectedAddress;
    /**
     * The id sent on submit, taken either from the server's order data or from the picked address.
     */
    private String addressId;
    private GoodsListAdapter goodsAdapter;
    private SubmitOrder submitOrder;
    private HintDialog leaveDialog;
    /**
     * Matched in onActivityResult to recognise the address picker's reply.
     */
    private final int addressRequestCode = 1;

    /**
     * Stays -1 until an address is picked, and is passed to every load call.
     */
    private int areaId = -1;

    /**
     * Example: returning from the picker runs onActivityResult, which reloads and sets this to
     * false. The onResume that follows sees false, skips its reload and resets the flag to true,
     * so only one load happens.
     */
    private boolean needRefreshOnResume = true;

    /**
     * False only when the server order has no address and none has been picked; it blocks
     * submission.
     */
    private boolean addressValid = true;

    /**
     * Cart mode: only the cart string is put in the extras.
     */
    public static void startWithCart(Context context, String cartProductsStr) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CART_PRODUCTS_STR", cartProductsStr);
        startInternal(context, bundle);
    }

    /**
     * Goods mode: only the id and quantity are put in the extras, so cartProductsStr later reads
     * as empty.
     */
    public static void startWithGoods(Context context, int goodsId, int quantity) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_GOODS_ID", goodsId);
        bundle.putInt("BUNDLE_QUANTITY", quantity);
        startInternal(context, bundle);
    }

    private static void startInternal(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        // The empty default keeps the field non-null and makes TextUtils.isEmpty choose goods
        // mode.
        cartProductsStr = extras.getString("BUNDLE_CART_PRODUCTS_STR", "");
        goodsId = extras.getInt("BUNDLE_GOODS_ID");
        quantity = extras.getInt("BUNDLE_QUANTITY");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        goodsAdapter = new GoodsListAdapter(this);
        mOrderLv.setAdapter(goodsAdapter);
        // One dialog is created here and reused by both the back key and the toolbar home button.
        leaveDialog = HintDialog.newInstance(getString(R.string.leave_submit_order_tip));
        setupLeaveDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on first display and on every later return, except the one resume right after an
        // address is picked.
        if (needRefreshOnResume) {
            onRetry();
        } else {
            needRefreshOnResume = true;
        }
    }

    private void initToolbar() {
        // The toolbar is inflated separately and added to the inherited toolBarLayout rather than
        // taken from this screen's layout.
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar mToolBar = (Toolbar) toolbarView.findViewById(R.id.tool_bar);
        TextView mTitleTv = (TextView) toolbarView.findViewById(R.id.title_tv);
        toolBarLayout.addView(toolbarView);
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow,
                mTitleTv, ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.submit_order), -1);
    }

    private void setupLeaveDialog() {
        leaveDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirming is the only way out through back or home, because both are
                // intercepted and only show this dialog.
                SubmitOrderActivity.this.close();
            }
        });
    }

    @Override
    public void onRetry() {
        // The same mode test is used on submit, so loading and submitting always take the same
        // path.
        if (!TextUtils.isEmpty(cartProductsStr)) {
            presenter.loadCartOrder(areaId, cartProductsStr);
        } else {
            presenter.loadGoodsOrder(areaId, goodsId, quantity);
        }
    }

    @Override
    public void registerEventBus() {
        SubmitOrderComponent.builder().submitOrderModule(new SubmitOrderModule(this)).appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void showOrderInfo(SubmitOrder submitOrder) {
        // Stored because submit reads goodsInfos from the latest loaded order.
        this.submitOrder = submitOrder;
        // A picked address always wins. Without one, an empty server addressId hides the address
        // views, shows the choose prompt and marks the address invalid.
        if (selectedAddress == null) {
            if (TextUtils.isEmpty(submitOrder.addressId)) {
                setAddressVisible(false);
                addressValid = false;
            } else {
                setAddressVisible(true);
                mNameTv.setText(submitOrder.name);
                mMobileTv.setText(submitOrder.mobile);
                addressId = submitOrder.addressId;
                // The area name and street address are joined with no separator.
                mAddressTv.setText(submitOrder.areaName + submitOrder.address);
                addressValid = true;
            }
        } else {
            setAddressVisible(true);
            mNameTv.setText(selectedAddress.consignee);
            mMobileTv.setText(selectedAddress.mobile);
            addressId = String.valueOf(selectedAddress.id);
            mAddressTv.setText(selectedAddress.areaName + selectedAddress.address);
            // Only this branch sets the default tag from the address: it is shown when isDefault
            // is 1, and INVISIBLE keeps its layout space.
            mDefaultAddressTagTv.setVisibility(selectedAddress.isDefault == 1 ? View.VISIBLE : View.INVISIBLE);
            addressValid = true;
        }
        mOrderProductsPriceTv.setRightTvText(PriceFormatter.format(submitOrder.goodsAmount));
        mOrderFreightPriceTv.setRightTvText(PriceFormatter.format(submitOrder.freightAmount));
        String orderTotalPriceTvText = ResourceUtils.formatString(R.string.total, PriceFormatter.format(submitOrder.totalAmount));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(orderTotalPriceTvText);
        // Example: for the text "Total：12.00", the full-width colon is at index 5, so the span
        // covers indices 0 to 5, "Total：", and the amount keeps the view's own colour. Without a
        // colon, indexOf returns -1 and the span is empty.
        int index = orderTotalPriceTvText.indexOf("：");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.black_2f2f2f)),
                0, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mOrderTotalPriceTv.setText(spannableStringBuilder);
        // The new goods list is set first, and then the adapter is told to redraw.
        goodsAdapter.setData(submitOrder.goodsInfos);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderSubmitted(String orderId) {
        // Payment opens with the new order id, and this screen closes so back does not return to a
        // submitted order.
        PayActivity.launch(this, orderId);
        close();
    }

    @OnClick({R.id.order_address_rl, R.id.order_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_address_rl:
                Bundle bundle = new Bundle();
                // The flag is passed to AddressActivity; its result comes back to onActivityResult
                // under addressRequestCode.
                bundle.putBoolean("BUNDLE_CHOOSE_ADDRESS", true);
                navigateForResult(bundle, addressRequestCode, AddressActivity.class);
                break;
            case R.id.order_submit_tv:
                // Shows a hint and stops when no address is known.
                if (!addressValid) {
                    ToastUtils.show(getString(R.string.submit_order_address_tip));
                    break;
                }

                // Cart mode sends every loaded goods entry. Goods mode sends the id and quantity
                // of the first loaded entry, taken from the server data rather than from the
                // extras.
                if (!TextUtils.isEmpty(cartProductsStr)) {
                    presenter.submitCartOrder(addressId, submitOrder.goodsInfos, mOrderNoteItem.getEditText());
                } else {
                    SubmitOrder.GoodsInfo goodsInfo = submitOrder.goodsInfos.get(0);
                    presenter.submitGoodsOrder(addressId, goodsInfo.goodsId, goodsInfo.quantity, mOrderNoteItem.getEditText());
                }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data changes nothing here, so needRefreshOnResume stays true and the
        // next onResume reloads.
        if (data == null) {
            return;
        }

        if (requestCode == addressRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            selectedAddress = bundle.getParcelable("BUNDLE_ADDRESS");
            // The picked address's area id is parsed into the int sent with later loads.
            areaId = Integer.valueOf(selectedAddress.areaId);
            onRetry();
            // Set after the reload so the onResume that follows does not load again.
            needRefreshOnResume = false;
        }
    }

    /**
     * The choose-address prompt is always in the opposite state to the address details. INVISIBLE
     * keeps every view's layout space.
     */
    private void setAddressVisible(boolean visible) {
        mNameTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mMobileTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mAddressTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mDefaultAddressTagTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mOrderChooseAddressTv.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow shows the leave dialog instead of closing directly, the same as
        // the back key below.
        if (item.getItemId() == android.R.id.home) {
            leaveDialog.show(this.getSupportFragmentManager(), "HintDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leaveDialog.show(this.getSupportFragmentManager(), "HintDialog");
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
