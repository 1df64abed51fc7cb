/*
 * Wires SubmitOrderActivity to its layout with ButterKnife. Each bound view is looked up in the
 * source view and assigned to the activity's field. The address row and the submit button both get
 * debounced listeners that call the same onViewClicked(View), which tells them apart by view id.
 * unbind may run only once: it nulls every field and removes both listeners.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.example.m_ui.NListView;
import com.elririx.b2b.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private SubmitOrderActivity target;

    /**
     * Kept so unbind can remove the address row's click listener.
     */
    private View addressLayoutView;

    /**
     * Kept so unbind can remove the submit button's click listener.
     */
    private View submitView;

    @UiThread
    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mMobileTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mDefaultAddressTagTv = Utils.findRequiredViewAsType(source, R.id.default_address_tag_tv, "field 'mDefaultAddressTagTv'", TextView.class);
        target.mOrderChooseAddressTv = Utils.findRequiredViewAsType(source, R.id.order_choose_address_tv, "field 'mOrderChooseAddressTv'", TextView.class);
        // The row is found as a plain View for the listener, then cast separately to
        // RelativeLayout for the field; a wrong type fails with the field named in the message.
        view = Utils.findRequiredView(source, R.id.order_address_rl, "field 'mOrderAddressRl' and method 'onViewClicked'");
        target.mOrderAddressRl = Utils.castView(view, R.id.order_address_rl, "field 'mOrderAddressRl'", RelativeLayout.class);
        addressLayoutView = view;
        // Passing the clicked view lets the activity's switch on getId pick the address branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // NListView and CommonItem are custom views, and lookups check each one's type just as
        // they check the built-in types.
        target.mOrderLv = Utils.findRequiredViewAsType(source, R.id.order_lv, "field 'mOrderLv'", NListView.class);
        target.mOrderProductsPriceTv = Utils.findRequiredViewAsType(source, R.id.order_products_price_tv, "field 'mOrderProductsPriceTv'", CommonItem.class);
        target.mOrderFreightPriceTv = Utils.findRequiredViewAsType(source, R.id.order_freight_price_tv, "field 'mOrderFreightPriceTv'", CommonItem.class);
        target.mOrderNoteItem = Utils.findRequiredViewAsType(source, R.id.order_note_item, "field 'mOrderNoteItem'", CommonItem.class);
        target.mOrderTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.order_total_price_tv, "field 'mOrderTotalPriceTv'", TextView.class);
        // The submit button shares onViewClicked with the address row; the view id decides which
        // branch runs.
        view = Utils.findRequiredView(source, R.id.order_submit_tv, "field 'mOrderSubmitTv' and method 'onViewClicked'");
        target.mOrderSubmitTv = Utils.castView(view, R.id.order_submit_tv, "field 'mOrderSubmitTv'", TextView.class);
        submitView = view;
        // Debouncing drops taps that arrive in quick succession, so a double tap does not send the
        // order twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // Calling unbind twice throws instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call sees the bindings as gone.
        this.target = null;

        target.mNameTv = null;
        target.mMobileTv = null;
        target.mAddressTv = null;
        target.mDefaultAddressTagTv = null;
        target.mOrderChooseAddressTv = null;
        target.mOrderAddressRl = null;
        target.mOrderLv = null;
        target.mOrderProductsPriceTv = null;
        target.mOrderFreightPriceTv = null;
        target.mOrderNoteItem = null;
        target.mOrderTotalPriceTv = null;
        target.mOrderSubmitTv = null;

        // Both listeners hold the activity, so removing them drops those references.
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
