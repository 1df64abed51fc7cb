/*
 * Connects ExchangeRecordActivity's RecyclerView field to its view in the layout and later
 * releases it. The constructor binds, and unbind clears the field; unbind may run only once.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks exchange_record_rv or it is not a RecyclerView, naming the field
    // in the message.
    target.mExchangeRecordRv = Utils.findRequiredViewAsType(source, R.id.exchange_record_rv, "field 'mExchangeRecordRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeRecordRv = null;
  }
}
