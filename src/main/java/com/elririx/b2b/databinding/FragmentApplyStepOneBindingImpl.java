/*
 * Builds the first apply step's binding. mapBindings fills nine slots, sViewsWithIds places the
 * seven items and the next button at 1 to 8, and slot 0 becomes the root ScrollView. An
 * ApplyViewModel can be offered through setVariable under id 4, but nothing reads it, so
 * executeBindings only clears the pending flag.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elririx.b2b.R;
import com.elririx.b2b.vm.ApplyViewModel;

public class FragmentApplyStepOneBindingImpl extends FragmentApplyStepOneBinding {

    /**
     * Slot numbers do not follow item numbers: stepItem2 is 1 and stepItem1 is 3, and the
     * constructor casts accordingly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepItem2, 1);
        sViewsWithIds.put(R.id.stepItem6, 2);
        sViewsWithIds.put(R.id.stepItem1, 3);
        sViewsWithIds.put(R.id.stepItem3, 4);
        sViewsWithIds.put(R.id.stepItem5, 5);
        sViewsWithIds.put(R.id.stepItem7, 6);
        sViewsWithIds.put(R.id.stepItem4, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public FragmentApplyStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentApplyStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmero.lib.ui.shape.ShapeButton) bindings[8]
            , (com.calmero.lib.ui.EnhancedItem) bindings[3]
            , (com.calmero.lib.ui.EnhancedItem) bindings[1]
            , (com.calmero.lib.ui.EnhancedItem) bindings[4]
            , (com.calmero.lib.ui.EnhancedItem) bindings[7]
            , (com.calmero.lib.ui.EnhancedItem) bindings[5]
            , (com.calmero.lib.ui.EnhancedItem) bindings[2]
            , (com.calmero.lib.ui.EnhancedItem) bindings[6]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 as the full-invalidate flag; bit 0x1 is never set anywhere in this
                // class.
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
        // Returns true only for id 4, the id accepted as the view model; every other id returns
        // false.
        if (4 == variableId) {
            // the view model is accepted but not stored
            ApplyViewModel vm = (ApplyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false: the base is given 0 local fields to observe.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the view model, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
