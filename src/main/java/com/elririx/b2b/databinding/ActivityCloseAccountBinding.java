/*
 * Abstract binding for the close-account layout, keeping a text view and a frame layout in final
 * fields that the concrete subclass passes in through the constructor, text view first.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.frameLayout = frameLayout;
    }
}
