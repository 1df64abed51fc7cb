/*
 * Stores the toolbar and step indicator found in the given source view on a RegisterActivity, and
 * nulls them again on unbind, which throws if the bindings were already cleared.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.ToolbarLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.widget.RegisterStepView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is not of the expected type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolbarLayout.class);
    target.mRegisterStepView = Utils.findRequiredViewAsType(source, R.id.register_step_view, "field 'mRegisterStepView'", RegisterStepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolBar = null;
    target.mRegisterStepView = null;
  }
}
