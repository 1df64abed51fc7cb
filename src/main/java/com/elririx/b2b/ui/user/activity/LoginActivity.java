/*
 * Login screen that sends the typed account and password to the presenter and, after success, can
 * resume a follow-up action. A LoginCarrier parcelable may come in the start extras. handleExtras
 * keeps it, and onLoginSuccess calls its launch with this activity before finishing. With no
 * carrier the screen just finishes. On the toolbar, the left tap closes the screen and the right
 * tap opens RegisterActivity.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_ui.StateButton;
import com.example.m_ui.ToolbarLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.LoginComponent;
import com.elririx.b2b.di.module.LoginModule;
import com.elririx.b2b.entity.LoginCarrier;
import com.elririx.b2b.mvp.contract.LoginContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.LoginPresenter;
import com.elririx.b2b.widget.ClearEditText;

public class LoginActivity extends PyActivity<LoginPresenter> implements
		LoginContract.LoginView {

	/**
	 * Null when the screen was started without a carrier.
	 */
	private LoginCarrier carrier;

	@BindView(R.id.login_tl)
	ToolbarLayout mLoginTl;
	@BindView(R.id.account_edit)
	EditText mAccountEdit;
	@BindView(R.id.password_edit)
	ClearEditText mPasswordEdit;
	@BindView(R.id.login_btn)
	StateButton mLoginBtn;

	/**
	 * The carrier goes under BUNDLE_LOGIN_CARRIER, the same key handleExtras reads.
	 */
	public static void start(Context context, LoginCarrier carrier) {
		Intent intent = new Intent(context, LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_LOGIN_CARRIER", carrier);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void handleExtras(Bundle extras) {
		this.carrier = extras.getParcelable("BUNDLE_LOGIN_CARRIER");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initToolbar();
	}

	private void initToolbar() {
		mLoginTl.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
			@Override
			public void onLeftClick(View view) {
				LoginActivity.this.finish();
			}

			@Override
			public void onRightClick(View view) {
				LoginActivity.this.openActivity(null, RegisterActivity.class);
			}
		});
	}

	@OnClick(R.id.login_btn)
	public void onViewClicked() {
		// Both strings are passed as typed, and no checks are made here.
		presenter.login(mAccountEdit.getText().toString(), mPasswordEdit.getText()
				.toString());
	}

	@Override
	public void onLoginSuccess() {
		if (carrier != null) {
			// Launch runs before finish, so whatever the carrier starts is opened from this
			// still-live activity.
			carrier.launch(this);
		}
		finish();
	}

	@Override
	public void registerEventBus() {
		LoginComponent.builder().loginModule(new LoginModule(this))
				.appComponent(PyApplication.getAppComponent()).build().inject(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}
}
