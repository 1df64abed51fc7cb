/*
 * Abstract data binding for the category screen layout, holding one final reference per view (two
 * linear layouts, two recycler views) for callers to use directly.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPane;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Stores each view argument in its own field. A subclass must pass the views in this exact
     * order, or the field casts would put the wrong view in the wrong field.
     */
    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout leftPane, LinearLayout rootLayout, RecyclerView primaryList,
          RecyclerView secondaryList) {
       super(_bindingComponent, _root, _localFieldCount);
       this.leftPane = leftPane;
       this.rootLayout = rootLayout;
       this.primaryList = primaryList;
       this.secondaryList = secondaryList;
    }
}
