/*
 * Holds typed references to the eight EnhancedItem rows of the settings screen. Each is received
 * through the constructor and kept in a final field, so callers reach the rows without looking
 * them up by id.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EnhancedItem settingItem1;

  @NonNull
  public final EnhancedItem settingItem2;

  @NonNull
  public final EnhancedItem settingItem3;

  @NonNull
  public final EnhancedItem settingItem4;

  @NonNull
  public final EnhancedItem settingItem5;

  @NonNull
  public final EnhancedItem settingItem6;

  @NonNull
  public final EnhancedItem settingItem7;

  @NonNull
  public final EnhancedItem settingItem8;

  /**
   * Items arrive in numeric order 1 to 8; the subclass chooses which array slot feeds each
   * parameter, so this order must match its casts.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhancedItem settingItem1, EnhancedItem settingItem2, EnhancedItem settingItem3,
      EnhancedItem settingItem4, EnhancedItem settingItem5, EnhancedItem settingItem6,
      EnhancedItem settingItem7, EnhancedItem settingItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
  }
}
