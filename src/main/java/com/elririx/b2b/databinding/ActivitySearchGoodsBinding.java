/*
 * Abstract binding for the goods search layout, holding a recycler view, two tag-flow groups each
 * paired with a text view, and a content layout in final fields set by the concrete subclass
 * through the constructor.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.flow.TagFlowLayout;

/**
 * Each field is non-null by annotation and assigned once.
 */
public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TagFlowLayout firstTagFlow;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TagFlowLayout secondTagFlow;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Arguments follow field order: recycler, first flow, first text, second text, second flow,
     * content layout, then the scroll view.
     */
    public ActivitySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TagFlowLayout firstTagFlow, TextView firstTextView,
        TextView secondTextView, TagFlowLayout secondTagFlow, LinearLayout contentLayout,
        ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstTagFlow = firstTagFlow;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondTagFlow = secondTagFlow;
        this.contentLayout = contentLayout;
    }
}
