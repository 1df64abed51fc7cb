/*
 * Abstract binding for the change-account layout that keeps its frame layout, image view and
 * recycler view in final fields; the concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Argument order must match the fields: frame, image, recycler.
     */
    public ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
