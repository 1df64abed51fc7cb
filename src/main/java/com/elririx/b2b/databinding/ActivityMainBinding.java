/*
 * Abstract binding for the main layout; only the bottom navigation bar is kept in a field, set
 * from the constructor by the concrete subclass.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elririx.b2b.widget.BottomNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationBar navigationBar;

    /**
     * Argument order is navigation bar, then fragment container.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationBar navigationBar, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }
}
