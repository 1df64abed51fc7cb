/*
 * Wires the confirmation button of RegisterSuccessFragment to its onViewClicked method. No view
 * fields are assigned; only the button reference is kept, so that unbind can remove its listener.
 */
package com.elririx.b2b.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
  private RegisterSuccessFragment target;

  private View confirmationBtnView;

  @UiThread
  public RegisterSuccessFragment_ViewBinding(final RegisterSuccessFragment target, View source) {
    this.target = target;

    View view;
    // The message names only the method, because no field is bound to this button.
    view = Utils.findRequiredView(source, R.id.confirmation_btn, "method 'onViewClicked'");
    confirmationBtnView = view;
    // Repeat taps are filtered before onViewClicked runs.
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
    // A second unbind call fails here; otherwise the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the fragment reference that the listener holds.
    confirmationBtnView.setOnClickListener(null);
    confirmationBtnView = null;
  }
}
