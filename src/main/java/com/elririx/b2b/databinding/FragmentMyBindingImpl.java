/*
 * Concrete binding for a profile-style layout with thirteen id views under a NestedScrollView
 * root. The constructor maps all fourteen views in a single pass, passes thirteen to
 * FragmentMyBinding, and keeps the root in its own scrollRoot field. With no variables, binding
 * only sets and clears a dirty flag, so the view contents are left to other code.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elririx.b2b.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Assigns each id view to slot 1 through 13 of the bindings array. R.id.mobile, for example,
     * goes to slot 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.orders, 2);
        sViewsWithIds.put(R.id.punchTimeBtn, 3);
        sViewsWithIds.put(R.id.punchTime, 4);
        sViewsWithIds.put(R.id.messageBtn, 5);
        sViewsWithIds.put(R.id.aboutUs, 6);
        sViewsWithIds.put(R.id.callCenter, 7);
        sViewsWithIds.put(R.id.customService, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.allOrders, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.nickName, 12);
        sViewsWithIds.put(R.id.mobile, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * The 14 slots are the root in slot 0 plus the 13 entries above.
     */
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. Slot 1
        // (profileLayout) is passed first, then slot 10 (allOrders) as an EnhancedItem, and slot
        // 13 (mobile) last as a TextView. A wrong cast here fails with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calmero.lib.ui.EnhancedItem) bindings[10]
            , (com.calmero.lib.ui.EnhancedItem) bindings[9]
            , (com.calmero.lib.ui.EnhancedItem) bindings[7]
            , (com.calmero.lib.ui.EnhancedItem) bindings[8]
            , (com.calmero.lib.ui.EnhancedItem) bindings[6]
            , (com.calmero.lib.ui.EnhancedItem) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept on this class rather than passed up, so slot 0 must be a
        // NestedScrollView.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // By this point the field initializer has run. invalidateAll then lowers the flag from all
        // ones to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps writes to the flag ordered with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist, yet every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
