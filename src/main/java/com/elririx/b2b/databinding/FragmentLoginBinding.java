/*
 * Abstract data binding for the login layout, exposing the submit button, the account and password
 * inputs, and the root linear layout as final fields.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.shape.ShapeButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton submitButton;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores each view in its matching field. The implementing subclass supplies them in this
     * argument order, so reordering the parameters would mix up the assignments, most easily
     * between the two EditText inputs.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ShapeButton submitButton, EditText accountInput, EditText passwordInput,
          LinearLayout rootLayout) {
       super(_bindingComponent, _root, _localFieldCount);
       this.submitButton = submitButton;
       this.accountInput = accountInput;
       this.passwordInput = passwordInput;
       this.rootLayout = rootLayout;
    }
}
