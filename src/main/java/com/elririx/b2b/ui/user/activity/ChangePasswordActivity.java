/*
 * Shows old, new and confirm password fields, and on the save button passes their trimmed values
 * to the presenter, which does any checks. The presenter is injected in registerEventBus through a
 * component built with this view, and initData only sets up the toolbar.
 */
package com.elririx.b2b.ui.user.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.ChangePasswordComponent;
import com.elririx.b2b.di.module.ChangePasswordModule;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.ChangePasswordContract;
import com.elririx.b2b.mvp.presenter.ChangePasswordPresenter;

public class ChangePasswordActivity extends PyActivity<ChangePasswordPresenter>
        implements ChangePasswordContract.ChangePasswordContractView {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.old_password_edit)
    EditText mOldPasswordEdit;
    @BindView(R.id.new_password_edit)
    EditText mNewPasswordEdit;
    @BindView(R.id.confirm_password_edit)
    EditText mConfirmPasswordEdit;
    @BindView(R.id.save_btn)
    StateButton mSaveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(Bundle bundle) {
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, getString(R.string.change_password), 0);
    }

    @OnClick({R.id.save_btn})
    public void onViewClicked() {
        // Each value is trimmed, so leading or trailing spaces never reach the presenter; an empty
        // field arrives as an empty string.
        presenter.changePassword(mOldPasswordEdit.getText().toString().trim(), mNewPasswordEdit.getText().toString().trim(), mConfirmPasswordEdit.getText().toString().trim());
    }

    @Override
    public void registerEventBus() {
        // The module receives this activity as the view the presenter reports back to.
        ChangePasswordComponent.builder().changePasswordModule(new ChangePasswordModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

}
