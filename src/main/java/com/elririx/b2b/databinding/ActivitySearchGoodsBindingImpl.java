/*
 * Connects the search-goods layout to its views. A static table gives each view id a slot, and
 * mapBindings fills an array with the views found under the root. The constructor hands slots 1 to
 * 7 to the base class and keeps slot 0 as the root FrameLayout. No variables or observed fields
 * exist, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elririx.b2b.R;

public class ActivitySearchGoodsBindingImpl extends ActivitySearchGoodsBinding {

    /**
     * Maps each layout view id to its index in the bindings array; for example searchHistory maps
     * to 7, so bindings[7] becomes the first, RecyclerView, argument of the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.searchGoods, 3);
        sViewsWithIds.put(R.id.searchImage, 4);
        sViewsWithIds.put(R.id.searchClear, 5);
        sViewsWithIds.put(R.id.searchHot, 6);
        sViewsWithIds.put(R.id.searchHistory, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivitySearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 covers the root at index 0 plus the seven slots 1 to 7 named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calmero.lib.ui.flow.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.calmero.lib.ui.flow.TagFlowLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings reports true until the first executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set even though nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the same lock invalidateAll uses; no view is updated because
        // nothing is bound.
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
