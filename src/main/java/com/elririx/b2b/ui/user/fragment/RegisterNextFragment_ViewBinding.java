/*
 * Binds RegisterNextFragment's views for ButterKnife. It looks up the RecyclerView and the submit
 * button by id and assigns them to the fragment's fields. Clicks on the button go to
 * onViewClicked. unbind clears these fields and the listener, and may be called only once.
 */
package com.elririx.b2b.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class RegisterNextFragment_ViewBinding implements Unbinder {
  private RegisterNextFragment target;

  private View submitBtnView;

  @UiThread
  public RegisterNextFragment_ViewBinding(final RegisterNextFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.mRegisterRv = Utils.findRequiredViewAsType(source, R.id.register_rv, "field 'mRegisterRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", StateButton.class);
    submitBtnView = view;
    // Repeat taps are filtered, so a quick double tap does not call submit twice in a row.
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
    RegisterNextFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterRv = null;
    target.mSubmitBtn = null;

    // Detaching the listener drops the reference that the anonymous listener holds to the
    // fragment.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
