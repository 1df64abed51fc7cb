/*
 * Links MainActivity to its layout: the constructor finds the required tab indicator in the source
 * view and assigns it to mMallIndicator. unbind clears that field and drops the target, and a
 * second call throws.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.alphaTabsIndicator.AlphaTabsIndicator;
import com.elririx.b2b.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mMallIndicator = Utils.findRequiredViewAsType(source, R.id.mall_indicator, "field 'mMallIndicator'", AlphaTabsIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // The target is nulled once, so a repeated unbind fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMallIndicator = null;
    }
}
