/*
 * Fills the password screen's view fields from the inflated layout and routes clicks on the save
 * button to onViewClicked; unbind clears the fields and the listener. Each lookup fails with its
 * description string if the id is missing or the view has the wrong type, and the debouncing
 * listener ignores rapid repeat taps.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

    private ChangePasswordActivity target;

    /**
     * Held only so unbind can remove the click listener it set.
     */
    private View viewSave;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mOldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.old_password_edit, "field 'mOldPasswordEdit'", EditText.class);
        target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password_edit, "field 'mNewPasswordEdit'", EditText.class);
        target.mConfirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit, "field 'mConfirmPasswordEdit'", EditText.class);
        // One lookup serves both the mSaveBtn field and the click wiring.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'onViewClicked'");
        target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", StateButton.class);
        viewSave = view;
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
        ChangePasswordActivity target = this.target;
        // Guards against a second unbind after target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mOldPasswordEdit = null;
        target.mNewPasswordEdit = null;
        target.mConfirmPasswordEdit = null;
        target.mSaveBtn = null;

        // Detaches the listener so the view no longer holds the activity.
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
