/*
 * Connects a FilterDrawerFragment to its inflated layout. The constructor fills the two price
 * EditText fields and routes clicks on the reset and confirm buttons to the single onViewClicked
 * method, which must tell them apart by the clicked view. unbind reverses all of this and may run
 * only once.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class FilterDrawerFragment_ViewBinding implements Unbinder {
  private FilterDrawerFragment target;

  /**
   * Kept so unbind can detach the click listener, since the fragment itself has no field for this
   * button.
   */
  private View viewResetBtn;

  private View viewConfirmBtn;

  @UiThread
  public FilterDrawerFragment_ViewBinding(final FilterDrawerFragment target, View source) {
    this.target = target;

    View view;
    target.mMinPriceEidt = Utils.findRequiredViewAsType(source, R.id.min_price_eidt, "field 'mMinPriceEidt'", EditText.class);
    target.mMaxPriceEdit = Utils.findRequiredViewAsType(source, R.id.max_price_edit, "field 'mMaxPriceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    viewResetBtn = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDrawerFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinPriceEidt = null;
    target.mMaxPriceEdit = null;

    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
