/*
 * Abstract binding for the address layout: it keeps the name, mobile and address text views plus a
 * shaped text view, and declares the bindable AddressInfo whose setter the subclass implements to
 * refresh those texts.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.shape.ShapeTextView;
import com.elririx.b2b.entity.AddressInfo;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ShapeTextView shapeTextView;
    /**
     * The address being shown; written by setAddressInfo and read during binding.
     */
    @Bindable
    public AddressInfo mAddressInfo;

    public ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView addressText, TextView mobileText,
        TextView nameText, ShapeTextView shapeTextView, View vMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.shapeTextView = shapeTextView;
    }

    /**
     * Null is allowed; the subclass then binds null to all three texts.
     */
    public abstract void setAddressInfo(@Nullable AddressInfo addressInfo);
}
