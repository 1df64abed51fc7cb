/*
 * Concrete change-password binding: views are looked up into a five-slot array, passed to the base
 * fields by slot, and the root is kept in rootLayout. With no data variables, binding work is
 * limited to setting and clearing a dirty flag.
 */
package com.elririx.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elririx.b2b.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run opposite to the constructor's argument order: button is slot 4, third
        // item slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_item, 1);
        sViewsWithIds.put(R.id.second_item, 2);
        sViewsWithIds.put(R.id.first_item, 3);
        sViewsWithIds.put(R.id.button, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmero.lib.ui.shape.ShapeButton) bindings[4]
            , (com.calmero.lib.ui.EnhancedItem) bindings[3]
            , (com.calmero.lib.ui.EnhancedItem) bindings[2]
            , (com.calmero.lib.ui.EnhancedItem) bindings[1]
            );
        // Slot 0 holds the root, cast to a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
