/*
 * Shows an AddressInfo's name, mobile and address in three text views. setAddressInfo or
 * setVariable(1, ...) stores the value, sets flag 0x1 and requests a rebind; invalidateAll sets
 * 0x2 instead. executeBindings takes and clears the flags under the lock, then, if either bit is
 * set, reads the three getters and pushes them to the views.
 */
package com.elririx.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elririx.b2b.R;
import com.elririx.b2b.entity.AddressInfo;

public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only unbound views are listed; slots 1 to 3 are the bound text views, which the
        // constructor reads as name, mobile and address.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.v_mobile, 5);
        sViewsWithIds.put(R.id.shape_text_view, 6);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityMyAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, bound texts 1 to 3, listed ids 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.calmero.lib.ui.shape.ShapeTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything, separate from the 0x1 variable bit.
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
        // Any other id returns false so the caller knows this binding has no such variable.
        if (1 == variableId) {
            setAddressInfo((com.elririx.b2b.entity.AddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressInfo(@Nullable AddressInfo AddressInfo) {
        this.mAddressInfo = AddressInfo;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a change made during binding sets a
            // fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elririx.b2b.entity.AddressInfo addressInfo = mAddressInfo;
        java.lang.String addressInfoAddress = null;
        java.lang.String addressInfoMobile = null;
        java.lang.String addressInfoName = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and after
        // setAddressInfo they include 0x1; either way the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null AddressInfo all three strings stay null and the views get null text.
                if (addressInfo != null) {
                    // read addressInfo.address
                    addressInfoAddress = addressInfo.getAddress();
                    // read addressInfo.mobile
                    addressInfoMobile = addressInfo.getMobile();
                    // read addressInfo.name
                    addressInfoName = addressInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, addressInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
