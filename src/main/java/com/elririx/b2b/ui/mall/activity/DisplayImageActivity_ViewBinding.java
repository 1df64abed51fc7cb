/*
 * Binds DisplayImageActivity's toolbar, photo pager and page counter from a root view into the
 * activity's fields, and clears them on unbind.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.PhotoViewPager;
import com.elririx.b2b.R;

public class DisplayImageActivity_ViewBinding implements Unbinder {
    private DisplayImageActivity target;

    @UiThread
    public DisplayImageActivity_ViewBinding(DisplayImageActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes these lookups throw, so the bound layout
        // must supply all three.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", PhotoViewPager.class);
        target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplayImageActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mViewPager = null;
        target.mNumberTv = null;
    }
}
