/*
 * Binds ExchangeSuccessActivity's toolbar and title fields and routes clicks on the finish button
 * to onViewClicked; unbind reverses all three. The button is kept in this class's own field, not
 * on the activity, because its listener has to be removed again on unbind.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeSuccessActivity target;

  private View exchangeFinishView;

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(final ExchangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Looked up only for its click, so the description names the method; it is used in the error
    // if the view is absent.
    view = Utils.findRequiredView(source, R.id.exchange_finish_tv, "method 'onViewClicked'");
    exchangeFinishView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it already handled, so
    // a quick double tap does not call finishPage twice.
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
    ExchangeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTitleTv = null;

    // Detaching the listener stops the button from keeping a path to the activity after unbind.
    exchangeFinishView.setOnClickListener(null);
    exchangeFinishView = null;
  }
}
