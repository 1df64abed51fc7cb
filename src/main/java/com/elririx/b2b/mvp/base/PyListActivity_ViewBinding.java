/*
 * Binds PyListActivity's recycler view, refresh layout and jump-to-top button from a root view and
 * routes the button's clicks to onViewClicked. The constructor fills the target's fields, and
 * unbind clears them along with the click listener so the views no longer reference the activity.
 */
package com.elririx.b2b.mvp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.refresh.EasyRefreshLayout;
import com.elririx.b2b.R;

public class PyListActivity_ViewBinding implements Unbinder {
    private PyListActivity target;

    private View goToTopFabView;

    @UiThread
    public PyListActivity_ViewBinding(final PyListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
        // One lookup serves both the field and the click listener, and the view is kept so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.go_to_top_fab, "field 'mGoToTopFab' and method 'onViewClicked'");
        target.mGoToTopFab = Utils.castView(view, R.id.go_to_top_fab, "field 'mGoToTopFab'", FloatingActionButton.class);
        goToTopFabView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so one tap
        // scrolls once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PyListActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mGoToTopFab = null;

        goToTopFabView.setOnClickListener(null);
        goToTopFabView = null;
    }
}
