/*
 * Fills ProductCommentsFragment's indicator and ViewPager fields from the inflated layout, and
 * fails if either id is missing or has another type. unbind nulls both fields and throws on a
 * second call.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductCommentsFragment_ViewBinding implements Unbinder {
  private ProductCommentsFragment target;

  @UiThread
  public ProductCommentsFragment_ViewBinding(ProductCommentsFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mCommentVp = Utils.findRequiredViewAsType(source, R.id.comment_vp, "field 'mCommentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mMagicIndicator = null;
    target.mCommentVp = null;
  }
}
