/*
 * Butter Knife binding for ProductFragment. The constructor finds each bound id in the inflated
 * view, casts it to the field's type and assigns it to the fragment. For the five clickable ids it
 * also keeps the view and attaches a DebouncingOnClickListener that calls onViewClicked. unbind
 * nulls the fields, removes those listeners and may run only once.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.NListView;
import com.example.m_ui.banner.BannerLayout;
import com.example.m_ui.dragScrollDetailsLayout.DragScrollDetailsLayout;
import com.elririx.b2b.R;

public class ProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private ProductFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View viewAddToCarTv;

  private View viewBugAtOnceTv;

  private View viewCartFl;

  private View viewCollectImg;

  private View viewPrePurchaseProductTv;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // Throws with the quoted description if the id is missing or the view has another type.
    target.mDragScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mDragScrollLayout'", DragScrollDetailsLayout.class);
    target.mTagImg = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'mTagImg'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPromotionTv = Utils.findRequiredViewAsType(source, R.id.promotion_tv, "field 'mPromotionTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mStockNumTv = Utils.findRequiredViewAsType(source, R.id.stock_num_tv, "field 'mStockNumTv'", TextView.class);
    target.mTag1Tv = Utils.findRequiredViewAsType(source, R.id.tag_1_tv, "field 'mTag1Tv'", TextView.class);
    target.mDescribe1Tv = Utils.findRequiredViewAsType(source, R.id.describe_1_tv, "field 'mDescribe1Tv'", TextView.class);
    target.mTag2Tv = Utils.findRequiredViewAsType(source, R.id.tag_2_tv, "field 'mTag2Tv'", TextView.class);
    target.mDescribe2Tv = Utils.findRequiredViewAsType(source, R.id.describe_2_tv, "field 'mDescribe2Tv'", TextView.class);
    target.mTag3Tv = Utils.findRequiredViewAsType(source, R.id.tag_3_tv, "field 'mTag3Tv'", TextView.class);
    target.mDescribe3Tv = Utils.findRequiredViewAsType(source, R.id.describe_3_tv, "field 'mDescribe3Tv'", TextView.class);
    target.mTagsRl = Utils.findRequiredViewAsType(source, R.id.tags_rl, "field 'mTagsRl'", RelativeLayout.class);
    target.mDiscountLv = Utils.findRequiredViewAsType(source, R.id.discount_lv, "field 'mDiscountLv'", NListView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    // Finding and casting in two steps lets the same view serve as both field and click source;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'mCollectImg' and method 'onViewClicked'");
    target.mCollectImg = Utils.castView(view, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    viewCollectImg = view;
    // Butter Knife's DebouncingOnClickListener ignores a further click that arrives before the
    // main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the constructor's final target parameter, not the field, so it does not depend on
        // this.target.
        target.onViewClicked(clicked);
      }
    });
    target.mCartNumTv = Utils.findRequiredViewAsType(source, R.id.cart_num_tv, "field 'mCartNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_fl, "field 'mCartFl' and method 'onViewClicked'");
    target.mCartFl = Utils.castView(view, R.id.cart_fl, "field 'mCartFl'", FrameLayout.class);
    viewCartFl = view;
    // In onViewClicked this tap opens CartActivity, with no login check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_car_tv, "field 'mAddToCarTv' and method 'onViewClicked'");
    target.mAddToCarTv = Utils.castView(view, R.id.add_to_car_tv, "field 'mAddToCarTv'", TextView.class);
    viewAddToCarTv = view;
    // In onViewClicked this shows the add-to-cart dialog, or opens LoginActivity for users who are
    // not logged in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bug_at_once_tv, "field 'mBugAtOnceTv' and method 'onViewClicked'");
    target.mBugAtOnceTv = Utils.castView(view, R.id.bug_at_once_tv, "field 'mBugAtOnceTv'", TextView.class);
    viewBugAtOnceTv = view;
    // In onViewClicked this shows the buy-now dialog, under the same login rule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_purchase_product_tv, "field 'mPrePurchaseProductTv' and method 'onViewClicked'");
    target.mPrePurchaseProductTv = Utils.castView(view, R.id.pre_purchase_product_tv, "field 'mPrePurchaseProductTv'", TextView.class);
    viewPrePurchaseProductTv = view;
    // In onViewClicked this shows the pre-purchase dialog once product info has arrived, under the
    // same login rule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click handler.
    target.mBottomNavigationLl = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_ll, "field 'mBottomNavigationLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the fragment no longer holds the destroyed views.
    target.mDragScrollLayout = null;
    target.mTagImg = null;
    target.mBannerLayout = null;
    target.mNameTv = null;
    target.mPromotionTv = null;
    target.mPriceTv = null;
    target.mStockNumTv = null;
    target.mTag1Tv = null;
    target.mDescribe1Tv = null;
    target.mTag2Tv = null;
    target.mDescribe2Tv = null;
    target.mTag3Tv = null;
    target.mDescribe3Tv = null;
    target.mTagsRl = null;
    target.mDiscountLv = null;
    target.mTipTv = null;
    target.mCollectImg = null;
    target.mCartNumTv = null;
    target.mCartFl = null;
    target.mAddToCarTv = null;
    target.mBugAtOnceTv = null;
    target.mPrePurchaseProductTv = null;
    target.mBottomNavigationLl = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    viewCollectImg.setOnClickListener(null);
    viewCollectImg = null;
    viewCartFl.setOnClickListener(null);
    viewCartFl = null;
    viewAddToCarTv.setOnClickListener(null);
    viewAddToCarTv = null;
    viewBugAtOnceTv.setOnClickListener(null);
    viewBugAtOnceTv = null;
    viewPrePurchaseProductTv.setOnClickListener(null);
    viewPrePurchaseProductTv = null;
  }
}
