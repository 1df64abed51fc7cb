/*
 * Exposes the apply screen's step indicator and its root layout as final fields; the fragment
 * container is taken by the constructor but not stored.
 */
package com.elririx.b2b.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elririx.b2b.widget.ApplyStepView;

public abstract class FragmentApplyBinding extends ViewDataBinding {
  @NonNull
  public final ApplyStepView applyStep;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the root view itself, so the subclass passes slot 0 here.
   */
  public FragmentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApplyStepView applyStep, FragmentContainerView fragmentContainer, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStep = applyStep;
    this.rootLayout = rootLayout;
  }
}
