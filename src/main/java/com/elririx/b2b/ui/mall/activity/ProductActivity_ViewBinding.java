/*
 * Connects a ProductActivity's view fields to the views in its layout through ButterKnife, and
 * sends taps on the back, search and more icons to the activity's onViewClicked. The constructor
 * looks up each view by id under the given root, casts it into the activity field, and keeps the
 * three clickable views in its own fields. unbind later nulls the six activity fields and detaches
 * those listeners. unbind may run only once, because a second call finds no target and throws.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.NoScrollViewPager;
import com.elririx.b2b.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the other two
   * stored views.
   */
  private View backImgView;

  private View searchImgView;

  private View moreImgView;

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout has no view with this id,
    // so a missing icon fails here at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // All three icons share one handler and pass in the tapped view, so onViewClicked must tell
    // them apart by id; the debouncing listener drops a second click that lands right after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The indicator, detail text and pager are bound with a type check but get no listener here.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_img, "field 'mSearchImg' and method 'onViewClicked'");
    target.mSearchImg = Utils.castView(view, R.id.search_img, "field 'mSearchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_img, "field 'mMoreImg' and method 'onViewClicked'");
    target.mMoreImg = Utils.castView(view, R.id.more_img, "field 'mMoreImg'", ImageView.class);
    moreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // target is cleared before the fields are, so this check makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mMagicIndicator = null;
    target.mDetailTv = null;
    target.mSearchImg = null;
    target.mMoreImg = null;
    target.mViewPager = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    moreImgView.setOnClickListener(null);
    moreImgView = null;
  }
}
