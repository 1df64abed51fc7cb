/*
 * Links PaySuccessActivity to its layout: the constructor finds the title, toolbar, message text
 * and return button, all required, and assigns them to the activity's fields. The return button
 * gets a debouncing click listener that calls onViewClicked. The button view is kept so unbind can
 * remove that listener, and unbind clears every field and the target, throwing if called a second
 * time.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View finishButtonView;

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mSuccessContentTv = Utils.findRequiredViewAsType(source, R.id.success_content_tv, "field 'mSuccessContentTv'", TextView.class);

        // One lookup serves both the field and the click method, so the error description names
        // both.
        View finishBtn = Utils.findRequiredView(source, R.id.return_home_btn, "field 'mFinishBtn' and method 'onViewClicked'");
        target.mFinishBtn = Utils.castView(finishBtn, R.id.return_home_btn, "field 'mFinishBtn'", StateButton.class);
        finishButtonView = finishBtn;
        // The debouncing listener drops rapid repeat taps, so close is not triggered several times
        // from one burst.
        finishBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // The target is nulled once, so a repeated unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mSuccessContentTv = null;
        target.mFinishBtn = null;

        // The listener holds the target, so it is removed before the view reference is dropped.
        finishButtonView.setOnClickListener(null);
        finishButtonView = null;
    }
}
