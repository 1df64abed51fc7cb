/*
 * Holds, as final fields, the views of the "my" page. The caller passes them in once through the
 * constructor. The page has no bindable variable, so callers set text, images and listeners on
 * these fields themselves.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;

/**
 * Views of the "my" page: the profile header, the menu rows and the account texts.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myLayout;

  /**
   * The EnhancedItem fields are the menu rows, from waiting goods through to logout.
   */
  @NonNull
  public final EnhancedItem waitGetTextView;

  @NonNull
  public final EnhancedItem collectionTextView;

  @NonNull
  public final EnhancedItem couponTextView;

  @NonNull
  public final EnhancedItem addressTextView;

  @NonNull
  public final EnhancedItem customerTextView;

  @NonNull
  public final EnhancedItem logoutButton;

  /**
   * avatarImageView and tvCompanyName belong to the profile header.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView myButton2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCurAccount;

  @NonNull
  public final TextView tvChangeAccount;

  /**
   * titleText is accepted but kept in no field.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myLayout, EnhancedItem waitGetTextView, EnhancedItem collectionTextView,
      EnhancedItem couponTextView, EnhancedItem addressTextView, EnhancedItem customerTextView,
      EnhancedItem logoutButton, ImageView avatarImageView, ImageView myButton2,
      TextView tvCompanyName, TextView titleText, TextView tvCurAccount, TextView tvChangeAccount) {
    // Unlike the order detail binding, nothing is declared @Bindable here, so the local field
    // count is only handed on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.myLayout = myLayout;
    this.waitGetTextView = waitGetTextView;
    this.collectionTextView = collectionTextView;
    this.couponTextView = couponTextView;
    this.addressTextView = addressTextView;
    this.customerTextView = customerTextView;
    this.logoutButton = logoutButton;
    this.avatarImageView = avatarImageView;
    this.myButton2 = myButton2;
    this.tvCompanyName = tvCompanyName;
    // The constructor's own comment covers the skipped titleText; tvCurAccount takes the parameter
    // that follows it.
    this.tvCurAccount = tvCurAccount;
    this.tvChangeAccount = tvChangeAccount;
  }
}
