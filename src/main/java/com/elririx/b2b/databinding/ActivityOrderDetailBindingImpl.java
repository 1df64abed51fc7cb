/*
 * Shows an OrderDetail's consignee, phone and a combined area-plus-address string in three text
 * views, while 24 other views are only located and passed to the base binding. setOrderDetail or
 * setVariable(2, ...) stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * the getters, joins area and address with StringFormat.concat and writes the results.
 */
package com.elririx.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.support.text.util.StringFormat;

import com.elririx.b2b.R;
import com.elririx.b2b.entity.OrderDetail;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists only views with no bound data, using slots 4 to 27; slots 1 to 3 are the bound
        // text views and slot 0 is passed as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.status_tag_text, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.order_product_title, 9);
        sViewsWithIds.put(R.id.linear_goods, 10);
        sViewsWithIds.put(R.id.description_text, 11);
        sViewsWithIds.put(R.id.goods_amount_text, 12);
        sViewsWithIds.put(R.id.chi_description_text, 13);
        sViewsWithIds.put(R.id.linear_apply_deposit, 14);
        sViewsWithIds.put(R.id.tv_apply_deposit, 15);
        sViewsWithIds.put(R.id.tv_discount_amount, 16);
        sViewsWithIds.put(R.id.tv_apply_deposit_value, 17);
        sViewsWithIds.put(R.id.add_deposit, 18);
        sViewsWithIds.put(R.id.all_product_discount, 19);
        sViewsWithIds.put(R.id.discount_amount_text, 20);
        sViewsWithIds.put(R.id.product_discount, 21);
        sViewsWithIds.put(R.id.freight_text, 22);
        sViewsWithIds.put(R.id.actual_payment_linear, 23);
        sViewsWithIds.put(R.id.order_number_text, 24);
        sViewsWithIds.put(R.id.start_time_linear, 25);
        sViewsWithIds.put(R.id.order_actual_paid, 26);
        sViewsWithIds.put(R.id.payment_text, 27);
    }

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the 24 listed ids plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of the 28 slots is passed exactly once; argument order follows the base
        // constructor's parameters, not slot order.
        super(bindingComponent, root, 0
            , (com.calmero.lib.ui.EnhancedItem) bindings[7]
            , (com.calmero.lib.ui.EnhancedItem) bindings[22]
            , (com.calmero.lib.ui.EnhancedItem) bindings[21]
            , (com.calmero.lib.ui.EnhancedItem) bindings[20]
            , (com.calmero.lib.ui.EnhancedItem) bindings[24]
            , (com.calmero.lib.ui.EnhancedItem) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.calmero.lib.ui.NListView) bindings[23]
            , (com.calmero.lib.ui.NListView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.calmero.lib.ui.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.calmero.lib.ui.shape.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        this.llOrderDetail.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.consigneeText.setTag(null);
        setRootTag(root);
        // Requests the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; bit 0x1 is kept for orderDetail changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True on the first check too, because the field starts at all ones and invalidateAll
            // sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is orderDetail here, matching notifyPropertyChanged(2); other ids return false.
        if (2 == variableId) {
            setOrderDetail((com.elririx.b2b.entity.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // Stored before the lock is taken; only the flag update is synchronized.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a set call during binding
            // leaves a new flag for the next pass and the checks below see one stable value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.b2b.entity.OrderDetail orderDetail = mOrderDetail;
        java.lang.String fullAddress = null;
        java.lang.String orderDetailAddress = null;
        java.lang.String orderDetailAreaName = null;
        java.lang.String orderDetailConsignee = null;
        java.lang.String orderDetailPhone = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // views are filled even before any OrderDetail is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null orderDetail leaves all four strings null; concat below is still called,
                // with two nulls.
                if (orderDetail != null) {
                    // read orderDetail.address
                    orderDetailAddress = orderDetail.getAddress();
                    // read orderDetail.consignee
                    orderDetailConsignee = orderDetail.getConsignee();
                    // read orderDetail.areaName
                    orderDetailAreaName = orderDetail.getAreaName();
                    // read orderDetail.phone
                    orderDetailPhone = orderDetail.getPhone();
                }


                // read StringFormat.concat(areaName, address)
                fullAddress = StringFormat.concat(orderDetailAreaName, orderDetailAddress);
        }
        // Same mask as above, so reads and writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the address view shows a derived value; phone and consignee are shown as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, orderDetailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeText, orderDetailConsignee);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
