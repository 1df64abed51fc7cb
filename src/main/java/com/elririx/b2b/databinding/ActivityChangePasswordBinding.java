/*
 * Abstract binding for the change-password layout, holding a shaped button and three EnhancedItem
 * rows in final fields that the concrete subclass fills through the constructor.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.shape.ShapeButton;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton button;
    @NonNull
    public final EnhancedItem firstItem;
    @NonNull
    public final EnhancedItem secondItem;
    @NonNull
    public final EnhancedItem thirdItem;

    /**
     * Parameter order is button, then first, second and third item; a subclass must pass views in
     * that order.
     */
    public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton button, EnhancedItem firstItem, EnhancedItem secondItem,
        EnhancedItem thirdItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
