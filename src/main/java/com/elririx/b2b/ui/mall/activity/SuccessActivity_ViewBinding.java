/*
 * Wires SuccessActivity to its layout with ButterKnife. It finds the title, toolbar, content text
 * and return-home button in the source view and sends the button's debounced clicks to
 * onViewClicked. unbind may run only once: it nulls the fields and detaches the listener.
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

public class SuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private SuccessActivity target;

    /**
     * Kept only so unbind can remove the button's click listener.
     */
    private View returnHomeView;

    @UiThread
    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mSuccessContentTv = Utils.findRequiredViewAsType(source, R.id.success_content_tv, "field 'mSuccessContentTv'", TextView.class);
        // Both the field and the click method are named in the description, so a missing button
        // reports both.
        view = Utils.findRequiredView(source, R.id.return_home_btn, "field 'mReturnHomeBtn' and method 'onViewClicked'");
        // The view is cast to the custom StateButton type; any other type fails with the field
        // named.
        target.mReturnHomeBtn = Utils.castView(view, R.id.return_home_btn, "field 'mReturnHomeBtn'", StateButton.class);
        returnHomeView = view;
        // Debouncing ignores rapid repeat taps, so one burst of taps launches MainActivity once.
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
        SuccessActivity target = this.target;
        // A second unbind throws rather than dereferencing views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mSuccessContentTv = null;
        target.mReturnHomeBtn = null;

        // Removing the listener releases its reference to the activity.
        returnHomeView.setOnClickListener(null);
        returnHomeView = null;
    }
}
