/*
 * Wires the order-detail screen's views into fields of an OrderDetailActivity and sends taps on
 * four of them to its onViewClicked method. The constructor looks up each view by id inside the
 * given source view, casts it to the field's type and stores it on the activity. The four
 * clickable views are also kept in this object, so unbind can detach their listeners after it has
 * cleared the activity's fields. unbind can run only once for each binding; a second call throws.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.example.m_ui.NListView;
import com.example.m_ui.TextViewDrawable;
import com.elririx.b2b.R;

/**
 * Holds the bound activity until unbind runs; a null target means the bindings were already
 * cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These four fields hold the clickable views apart from the activity's fields, so unbind can
   * still reach them after it has nulled the activity's references.
   */
  private View viewLogisticsTraceTv;

  private View viewOrderDetailRemarkCi;

  private View viewOrderDetailCancelTv;

  private View viewOrderDetailConfirmTv;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the field named in the message, if the id is absent from
    // source or the view has another type, so a layout missing any of these ids cannot be bound.
    target.mOrderDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.order_detail_title_tv, "field 'mOrderDetailTitleTv'", TextView.class);
    target.mOrderDetailFl = Utils.findRequiredViewAsType(source, R.id.order_detail_fl, "field 'mOrderDetailFl'", FrameLayout.class);
    // A clickable view is found once as a plain View, then cast for the field and given a
    // listener; the description names both the field and the method, so a failed lookup reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.logistics_trace_tv, "field 'mLogisticsTraceTv' and method 'onViewClicked'");
    target.mLogisticsTraceTv = Utils.castView(view, R.id.logistics_trace_tv, "field 'mLogisticsTraceTv'", TextView.class);
    viewLogisticsTraceTv = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled after the
    // previous one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same handler with the tapped view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // No type check is done here; the field receives whatever View has this id.
    target.mLogisticsTraceView = Utils.findRequiredView(source, R.id.logistics_trace_view, "field 'mLogisticsTraceView'");
    target.mOrderDetailConsigneeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_consignee_tv, "field 'mOrderDetailConsigneeTv'", TextView.class);
    target.mOrderDetailMobileTv = Utils.findRequiredViewAsType(source, R.id.order_detail_mobile_tv, "field 'mOrderDetailMobileTv'", TextView.class);
    target.mOrderDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_tv, "field 'mOrderDetailAddressTv'", TextView.class);
    target.mOrderDetailNumberTb = Utils.findRequiredViewAsType(source, R.id.order_detail_number_tb, "field 'mOrderDetailNumberTb'", TextViewDrawable.class);
    target.mOrderDetailTimeTb = Utils.findRequiredViewAsType(source, R.id.order_detail_time_tb, "field 'mOrderDetailTimeTb'", TextViewDrawable.class);
    target.mOrderDetailStatusTb = Utils.findRequiredViewAsType(source, R.id.order_detail_status_tb, "field 'mOrderDetailStatusTb'", TextViewDrawable.class);
    target.mOrderDetailProductLv = Utils.findRequiredViewAsType(source, R.id.order_detail_product_lv, "field 'mOrderDetailProductLv'", NListView.class);
    target.mOrderDetailRemarkV = Utils.findRequiredView(source, R.id.order_detail_remark_v, "field 'mOrderDetailRemarkV'");
    view = Utils.findRequiredView(source, R.id.order_detail_remark_ci, "field 'mOrderDetailRemarkCi' and method 'onViewClicked'");
    target.mOrderDetailRemarkCi = Utils.castView(view, R.id.order_detail_remark_ci, "field 'mOrderDetailRemarkCi'", CommonItem.class);
    viewOrderDetailRemarkCi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOrderDetailPriceItem = Utils.findRequiredViewAsType(source, R.id.order_detail_price_item, "field 'mOrderDetailPriceItem'", CommonItem.class);
    target.mOrderDetailFreightItem = Utils.findRequiredViewAsType(source, R.id.order_detail_freight_item, "field 'mOrderDetailFreightItem'", CommonItem.class);
    target.mOrderDetailDiscountItem = Utils.findRequiredViewAsType(source, R.id.order_detail_discount_item, "field 'mOrderDetailDiscountItem'", CommonItem.class);
    target.mOrderDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.order_detail_price_tv, "field 'mOrderDetailPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_cancel_tv, "field 'mOrderDetailCancelTv' and method 'onViewClicked'");
    target.mOrderDetailCancelTv = Utils.castView(view, R.id.order_detail_cancel_tv, "field 'mOrderDetailCancelTv'", TextView.class);
    viewOrderDetailCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_confirm_tv, "field 'mOrderDetailConfirmTv' and method 'onViewClicked'");
    target.mOrderDetailConfirmTv = Utils.castView(view, R.id.order_detail_confirm_tv, "field 'mOrderDetailConfirmTv'", TextView.class);
    viewOrderDetailConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOrderDetailLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'mOrderDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final OrderDetailActivity target = this.target;
    // Reached on a second unbind call for the same binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call sees the bindings as gone even though the
    // fields are still being reset.
    this.target = null;

    target.mOrderDetailTitleTv = null;
    target.mOrderDetailFl = null;
    target.mLogisticsTraceTv = null;
    target.mLogisticsTraceView = null;
    target.mOrderDetailConsigneeTv = null;
    target.mOrderDetailMobileTv = null;
    target.mOrderDetailAddressTv = null;
    target.mOrderDetailNumberTb = null;
    target.mOrderDetailTimeTb = null;
    target.mOrderDetailStatusTb = null;
    target.mOrderDetailProductLv = null;
    target.mOrderDetailRemarkV = null;
    target.mOrderDetailRemarkCi = null;
    target.mOrderDetailPriceItem = null;
    target.mOrderDetailFreightItem = null;
    target.mOrderDetailDiscountItem = null;
    target.mOrderDetailPriceTv = null;
    target.mOrderDetailCancelTv = null;
    target.mOrderDetailConfirmTv = null;
    target.mOrderDetailLl = null;

    // The anonymous listeners capture the activity, so removing them stops a view that outlives
    // the activity from keeping it reachable.
    viewLogisticsTraceTv.setOnClickListener(null);
    viewLogisticsTraceTv = null;
    viewOrderDetailRemarkCi.setOnClickListener(null);
    viewOrderDetailRemarkCi = null;
    viewOrderDetailCancelTv.setOnClickListener(null);
    viewOrderDetailCancelTv = null;
    viewOrderDetailConfirmTv.setOnClickListener(null);
    viewOrderDetailConfirmTv = null;
  }
}
