/*
 * Gives the first apply step typed access to its seven EnhancedItem rows and its next button, all
 * set once through the constructor and never reassigned.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.shape.ShapeButton;

public abstract class FragmentApplyStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton nextButton;

  @NonNull
  public final EnhancedItem stepItem1;

  @NonNull
  public final EnhancedItem stepItem2;

  @NonNull
  public final EnhancedItem stepItem3;

  @NonNull
  public final EnhancedItem stepItem4;

  @NonNull
  public final EnhancedItem stepItem5;

  @NonNull
  public final EnhancedItem stepItem6;

  @NonNull
  public final EnhancedItem stepItem7;

  /**
   * Parameters run button first, then items 1 to 7; the subclass maps each to a slot, for example
   * stepItem1 from bindings[3] and stepItem2 from bindings[1].
   */
  public FragmentApplyStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton nextButton, EnhancedItem stepItem1, EnhancedItem stepItem2,
      EnhancedItem stepItem3, EnhancedItem stepItem4, EnhancedItem stepItem5,
      EnhancedItem stepItem6, EnhancedItem stepItem7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.stepItem1 = stepItem1;
    this.stepItem2 = stepItem2;
    this.stepItem3 = stepItem3;
    this.stepItem4 = stepItem4;
    this.stepItem5 = stepItem5;
    this.stepItem6 = stepItem6;
    this.stepItem7 = stepItem7;
  }
}
