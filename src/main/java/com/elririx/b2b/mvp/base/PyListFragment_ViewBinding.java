/*
 * Binds PyListFragment's recycler view and refresh layout from a root view into the fragment's
 * fields, and clears them again on unbind.
 */
package com.elririx.b2b.mvp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.refresh.EasyRefreshLayout;
import com.elririx.b2b.R;

public class PyListFragment_ViewBinding implements Unbinder {
    private PyListFragment target;

    @UiThread
    public PyListFragment_ViewBinding(PyListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the
        // layout must provide both views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PyListFragment target = this.target;
        // target is cleared before the fields, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
