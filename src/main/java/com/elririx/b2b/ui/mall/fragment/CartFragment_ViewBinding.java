/*
 * Generated ButterKnife binder for the cart fragment: the constructor looks up each view by id in
 * the given root and assigns it to the matching field, and unbind sets those fields to null again.
 * Each lookup is required and typed, so a missing id or a view of another class fails at bind time
 * with the field name in the message.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.refresh.EasyRefreshLayout;
import com.elririx.b2b.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind.
   */
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    target.mCartEmptyLl = Utils.findRequiredViewAsType(source, R.id.cart_empty_ll, "field 'mCartEmptyLl'", LinearLayout.class);
    target.mGoToMallBtn = Utils.findRequiredViewAsType(source, R.id.go_to_mall_btn, "field 'mGoToMallBtn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCartLl = Utils.findRequiredViewAsType(source, R.id.cart_ll, "field 'mCartLl'", LinearLayout.class);
    target.mCheckAllCb = Utils.findRequiredViewAsType(source, R.id.check_all_cb, "field 'mCheckAllCb'", CheckBox.class);
    target.mCheckNumTv = Utils.findRequiredViewAsType(source, R.id.check_num_tv, "field 'mCheckNumTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, so any code touching these fields after
    // unbind sees null.
    target.mCartEmptyLl = null;
    target.mGoToMallBtn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCartLl = null;
    target.mCheckAllCb = null;
    target.mCheckNumTv = null;
    target.mTotalPriceTv = null;
    target.mSubmitBtn = null;
  }
}
