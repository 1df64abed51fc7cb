/*
 * Copies the four login views into LoginActivity's fields and sends taps on the login button to
 * onViewClicked. Only the button gets a listener, so only that view is kept in viewLoginBtn for
 * unbind to detach. unbind clears target first, so calling it a second time throws
 * IllegalStateException.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.StateButton;
import com.example.m_ui.ToolbarLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {

	private LoginActivity target;

	private View viewLoginBtn;

	@UiThread
	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;
		target.mLoginTl = Utils.findRequiredViewAsType(source, R.id.login_tl, "field 'mLoginTl'",
				ToolbarLayout.class);
		target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'mAccountEdit'",
				EditText.class);
		target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit,
				"field 'mPasswordEdit'", ClearEditText.class);
		// The description names both the field and the method, so a missing login_btn is reported
		// against both bindings.
		view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
		target.mLoginBtn = Utils.castView(view,R.id.login_btn, "field 'mLoginBtn'",
				StateButton.class);
		viewLoginBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The activity's onViewClicked takes no arguments, since only one view is bound to
				// it.
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LoginActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLoginTl = null;
		target.mAccountEdit = null;
		target.mPasswordEdit = null;
		target.mLoginBtn = null;

		// Detaching the listener drops the anonymous class's reference back to the activity.
		viewLoginBtn.setOnClickListener(null);
		viewLoginBtn = null;
	}
}
