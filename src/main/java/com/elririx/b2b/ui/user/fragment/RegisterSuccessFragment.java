/*
 * Shows the final registration page, reports step 3 to the host RegisterActivity and hides its
 * right-hand text. Its only action closes the page through the base class's close() when the
 * confirmation button is pressed.
 */
package com.elririx.b2b.ui.user.fragment;

import android.content.Context;

import butterknife.OnClick;

import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.ui.user.activity.RegisterActivity;

public class RegisterSuccessFragment extends BaseFragment {
    private RegisterActivity activity;
    /**
     * Reported to the host activity as the last registration step.
     */
    public final int stepNumber = 3;

    public static RegisterSuccessFragment newInstance() {
        return new RegisterSuccessFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterActivity) {
            activity = (RegisterActivity) context;
        }
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        // Needs the host to be a RegisterActivity; otherwise activity stays null and this call
        // fails.
        activity.setStep(stepNumber);
        activity.setRightTvVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_success;
    }

    /**
     * Nothing to set up: the layout is static and the button is wired by the binding class.
     */
    @Override
    public void initView() {

    }

    @OnClick(R.id.confirmation_btn)
    public void onViewClicked() {
        close();
    }

}
