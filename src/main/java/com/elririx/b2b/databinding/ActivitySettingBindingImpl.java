/*
 * Builds the settings-screen binding by finding the views under the root with mapBindings.
 * sViewsWithIds places each EnhancedItem in a numbered slot, and the items are passed to the base
 * class in item order. Slot 0 is the root ScrollView. With no variables, binding work reduces to
 * setting, reading and clearing mDirtyFlags.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elririx.b2b.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Slots are not in item order: settingItem5 sits at 1 and settingItem1 at 6, which is why the
     * constructor reads bindings[6] first.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingItem5, 1);
        sViewsWithIds.put(R.id.settingItem2, 2);
        sViewsWithIds.put(R.id.settingItem4, 3);
        sViewsWithIds.put(R.id.settingItem8, 4);
        sViewsWithIds.put(R.id.settingItem6, 5);
        sViewsWithIds.put(R.id.settingItem1, 6);
        sViewsWithIds.put(R.id.settingItem7, 7);
        sViewsWithIds.put(R.id.settingItem3, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight item slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calmero.lib.ui.EnhancedItem) bindings[6]
            , (com.calmero.lib.ui.EnhancedItem) bindings[2]
            , (com.calmero.lib.ui.EnhancedItem) bindings[8]
            , (com.calmero.lib.ui.EnhancedItem) bindings[3]
            , (com.calmero.lib.ui.EnhancedItem) bindings[1]
            , (com.calmero.lib.ui.EnhancedItem) bindings[5]
            , (com.calmero.lib.ui.EnhancedItem) bindings[7]
            , (com.calmero.lib.ui.EnhancedItem) bindings[4]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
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
        // True from construction until the first executeBindings, since invalidateAll leaves 0x1
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and updates no views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
