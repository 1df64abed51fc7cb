/*
 * Concrete category binding. It finds the layout's views by id in a single pass and hands them to
 * the superclass constructor. It has no variables or expressions, so its dirty flag only goes from
 * pending to cleared. The constructor marks everything dirty. The framework later calls
 * executeBindings, which resets the flag to zero.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elririx.b2b.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the slots here start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPane, 1);
        sViewsWithIds.put(R.id.primaryList, 2);
        sViewsWithIds.put(R.id.secondaryList, 3);
    }

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots. Slot 0 is the root and slots 1 to 3 follow
        // sViewsWithIds, for example R.id.primaryList lands in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Slot 0, the root,
        // becomes rootLayout and slot 1 becomes leftPane.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is already replaced by 1
        // here. A rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Ignores both arguments and returns true for any id.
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
