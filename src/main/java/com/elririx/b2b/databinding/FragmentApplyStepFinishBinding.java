/*
 * Holds the finish button of the last apply step as a final field set by the constructor.
 */
package com.elririx.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.lib.ui.shape.ShapeButton;

public abstract class FragmentApplyStepFinishBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton finishButton;

  /**
   * Receives the button from slot 1 of the subclass's bindings array.
   */
  public FragmentApplyStepFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton finishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishButton = finishButton;
  }
}
