/*
 * Holds, as final fields, the views of the order detail layout and a bindable OrderDetail. The
 * views are passed in once through the constructor and never change. Only mOrderDetail can vary,
 * and binding it is left to the abstract setOrderDetail. Callers read the views directly: the
 * EnhancedItem rows for amounts, remark and logistics, the two NListViews for discounts and goods,
 * and the TextViews for order, payment and address data.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.NListView;
import com.calmero.lib.ui.shape.ShapeTextView;
import com.elririx.b2b.entity.OrderDetail;

/**
 * Views of the order detail layout and the bound OrderDetail; llOrderDetail is the root.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The ei fields are EnhancedItem rows; the constructor stores each one unchanged.
   */
  @NonNull
  public final EnhancedItem eiCheckLogistics;

  @NonNull
  public final EnhancedItem eiDiscountAmount;

  @NonNull
  public final EnhancedItem eiFreightAmount;

  @NonNull
  public final EnhancedItem eiGoodsAmount;

  @NonNull
  public final EnhancedItem eiPaidAmount;

  @NonNull
  public final EnhancedItem eiRemark;

  @NonNull
  public final FrameLayout flOrderFunction;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llPay;

  /**
   * The two NListView fields are the discount list and the order goods list of the layout.
   */
  @NonNull
  public final NListView lvDiscount;

  @NonNull
  public final NListView lvOrderGoods;

  /**
   * addressText, phoneText and consigneeText are the three texts the existing comment on
   * setOrderDetail names as bound from the OrderDetail.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView consigneeText;

  /**
   * tvCopy and tvOrderFunction are ShapeTextViews; the other text fields are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final ShapeTextView tvOrderFunction;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Assign only through setOrderDetail, which marks the binding dirty.
   */
  @Bindable
  public OrderDetail mOrderDetail;

  /**
   * Parameters are positional and mostly follow the field names alphabetically, but addressText,
   * phoneText and consigneeText sit between lvOrderGoods and tvCopy, so a caller must keep exactly
   * this order. A view passed in the wrong slot is stored without complaint if its type matches.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhancedItem eiCheckLogistics, EnhancedItem eiDiscountAmount, EnhancedItem eiFreightAmount,
      EnhancedItem eiGoodsAmount, EnhancedItem eiPaidAmount, EnhancedItem eiRemark,
      FrameLayout flOrderFunction, ImageView ivOrderStatus, LinearLayout layoutOrderStatus,
      LinearLayout llOrderDetail, LinearLayout llPay, NListView lvDiscount, NListView lvOrderGoods,
      TextView addressText, TextView phoneText, TextView consigneeText, ShapeTextView tvCopy,
      TextView tvGoodsNum, TextView tvOrderDate, ShapeTextView tvOrderFunction,
      TextView tvOrderNumber, TextView tvOrderStatus, TextView tvPayNumber, TextView tvPayTime,
      TextView tvPayType, TextView tvSubTitle, TextView tvTitle, TextView tvTotalPrice) {
    // The root view and local field count go to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the final field of the same name. The @NonNull marks
    // are declarations only and nothing here checks them.
    this.eiCheckLogistics = eiCheckLogistics;
    this.eiDiscountAmount = eiDiscountAmount;
    this.eiFreightAmount = eiFreightAmount;
    this.eiGoodsAmount = eiGoodsAmount;
    this.eiPaidAmount = eiPaidAmount;
    this.eiRemark = eiRemark;
    this.flOrderFunction = flOrderFunction;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutOrderStatus = layoutOrderStatus;
    this.llOrderDetail = llOrderDetail;
    this.llPay = llPay;
    this.lvDiscount = lvDiscount;
    this.lvOrderGoods = lvOrderGoods;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.consigneeText = consigneeText;
    this.tvCopy = tvCopy;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderFunction = tvOrderFunction;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayNumber = tvPayNumber;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Null is allowed; consignee, phone and address are then bound to null.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
