/*
 * Gives the order-submission screen typed access to its invoice, payment, coupon and remark rows,
 * the goods list and recycler, the address, mobile and name texts, the total and the submit
 * button. It also holds the bindable order info that subclasses push into the texts. Subclasses
 * supply the views and implement setOrderInfo.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.NListView;
import com.calmero.lib.ui.shape.ShapeTextView;
import com.elririx.b2b.entity.SubmitOrderInfo;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final EnhancedItem invoiceItem;

  @NonNull
  public final EnhancedItem paymentItem;

  @NonNull
  public final EnhancedItem couponItem;

  @NonNull
  public final EnhancedItem remarkItem;

  @NonNull
  public final NListView goodsList;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TextView totalText;

  @Bindable
  public SubmitOrderInfo mOrderInfo;

  /**
   * dividerImage, textView3 and dividerView are received with the others but not kept in fields,
   * so they are not reachable through this binding.
   */
  public ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhancedItem invoiceItem, EnhancedItem paymentItem, EnhancedItem couponItem,
      EnhancedItem remarkItem, ImageView dividerImage, NListView goodsList,
      RecyclerView goodsRecycler, TextView addressText, TextView mobileText, TextView nameText,
      ShapeTextView submitButton, TextView textView3, TextView totalText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceItem = invoiceItem;
    this.paymentItem = paymentItem;
    this.couponItem = couponItem;
    this.remarkItem = remarkItem;
    this.goodsList = goodsList;
    this.goodsRecycler = goodsRecycler;
    this.addressText = addressText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.submitButton = submitButton;
    this.totalText = totalText;
  }
  /**
   * Implementations store the value and schedule a rebind so the texts follow it.
   */
  public abstract void setOrderInfo(@Nullable SubmitOrderInfo orderInfo);
}
