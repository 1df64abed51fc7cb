/*
 * Keeps typed references to the two EnhancedItem rows of the user-info screen, set once through
 * the constructor.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EnhancedItem userItem1;

  @NonNull
  public final EnhancedItem userItem2;

  /**
   * The subclass decides which array slot feeds each item; userItem1 comes from slot 2.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhancedItem userItem1, EnhancedItem userItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userItem1 = userItem1;
    this.userItem2 = userItem2;
  }
}
