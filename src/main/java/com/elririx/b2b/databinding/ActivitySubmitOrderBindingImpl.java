/*
 * Fills the order-submission screen from a SubmitOrderInfo. setOrderInfo stores the object, marks
 * flag 0x1 dirty and requests a rebind; executeBindings later copies name, mobile and
 * area-plus-address into three TextViews. The constructor finds the views through mapBindings and
 * sViewsWithIds before either method can run. mDirtyFlags is shared between the setter and
 * executeBindings and is only changed under the object's lock.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.support.text.util.StringFormat;

import com.elririx.b2b.R;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding {

    /**
     * Only views without bound text are listed; slots 1 to 3 are absent because those TextViews
     * are found through their tags, which the constructor then clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerImage, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.goodsRecycler, 6);
        sViewsWithIds.put(R.id.couponItem, 7);
        sViewsWithIds.put(R.id.invoiceItem, 8);
        sViewsWithIds.put(R.id.goodsList, 9);
        sViewsWithIds.put(R.id.paymentItem, 10);
        sViewsWithIds.put(R.id.remarkItem, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.totalText, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the three bound TextViews at 1 to 3 and the eleven listed
        // ids at 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmero.lib.ui.EnhancedItem) bindings[8]
            , (com.calmero.lib.ui.EnhancedItem) bindings[10]
            , (com.calmero.lib.ui.EnhancedItem) bindings[7]
            , (com.calmero.lib.ui.EnhancedItem) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.calmero.lib.ui.NListView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.calmero.lib.ui.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Removes the lookup tags from the three bound TextViews once they are held in fields.
        this.addressText.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes the texts even if no order info was
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one this class treats as the order info; any other id is reported as not
        // set.
        if (3 == variableId) {
            setOrderInfo((com.elririx.b2b.entity.SubmitOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.elririx.b2b.entity.SubmitOrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Flag 0x1 marks the order info as changed; it is ORed in so a pending full invalidate
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String orderInfoMAreaName = null;
        java.lang.String orderInfoMMobile = null;
        java.lang.String orderInfoMName = null;
        java.lang.String javaLangStringOrderInfoMAddressOrderInfoMAreaNameStr = null;
        java.lang.String orderInfoMAddress = null;

        // Flags are copied and cleared under the lock, and the views are updated outside it; a
        // setOrderInfo arriving during the update sets a new flag and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.b2b.entity.SubmitOrderInfo orderInfo = mOrderInfo;
            // Mask 0x3 covers both the order-info flag and the full-invalidate flag; right after
            // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the texts are filled.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null order info the four strings stay null, and the three texts are
                    // set from those nulls.
                    if (orderInfo != null) {
                        // read orderInfo.mobile
                        orderInfoMMobile = orderInfo.mobile;
                        // read orderInfo.name
                        orderInfoMName = orderInfo.name;
                        // read orderInfo.address
                        orderInfoMAddress = orderInfo.address;
                        // read orderInfo.areaName
                        orderInfoMAreaName = orderInfo.areaName;
                    }


                    // Area name comes first and address second in the combined text shown in
                    // addressText.
                    javaLangStringOrderInfoMAddressOrderInfoMAreaNameStr = StringFormat.concat(orderInfoMAreaName,orderInfoMAddress);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, javaLangStringOrderInfoMAddressOrderInfoMAreaNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, orderInfoMMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderInfoMName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
