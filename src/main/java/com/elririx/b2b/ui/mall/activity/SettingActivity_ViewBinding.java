/*
 * Wires SettingActivity to its layout with ButterKnife: it looks up each bound view in the source
 * view, assigns it to the activity's field and routes the log-out view's clicks to onViewClicked.
 * unbind reverses all of this exactly once, nulling the fields and removing the listener.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private SettingActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View logOutView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.setting_rv, "field 'mRecyclerView'", RecyclerView.class);
        // The description names both the field and the click method, so a missing view reports
        // both in its error.
        view = Utils.findRequiredView(source, R.id.setting_log_out_tv, "field 'mLogOutTv' and method 'onViewClicked'");
        target.mLogOutTv = Utils.castView(view, R.id.setting_log_out_tv, "field 'mLogOutTv'", TextView.class);
        logOutView = view;
        // The debouncing listener suppresses repeat clicks fired in quick succession, which keeps
        // a double tap from logging out twice.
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
        SettingActivity target = this.target;
        // A second unbind call fails fast instead of dereferencing views that were already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mRecyclerView = null;
        target.mLogOutTv = null;

        // The listener captures the activity, so removing it releases that reference.
        logOutView.setOnClickListener(null);
        logOutView = null;
    }
}
