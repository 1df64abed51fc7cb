/*
 * Binds ScanActivity's back icon field through ButterKnife and sends its taps to onViewClicked,
 * which takes no view argument. unbind nulls the field, removes the listener, and throws if called
 * a second time.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View backImgView;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    // Stored so unbind can remove the listener; the required lookup throws if the layout lacks the
    // icon.
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // target is nulled right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
