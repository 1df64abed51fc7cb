/*
 * Binds six views of the personal-info layout to fields of a PersonalInfoActivity and sends taps
 * on the avatar row, the enterprise-name item and the password item to its onViewClicked. Those
 * three views are also held here, so unbind can remove their listeners after it clears the
 * activity's fields. A second unbind throws.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.elririx.b2b.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Kept apart from the activity's fields, which unbind nulls first, so the listeners can still be
   * removed afterwards.
   */
  private View viewAvatarLl;

  private View viewEnterpriseNameItem;

  private View viewLoginPasswordItem;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    // The description names both the field and the method because this one view serves both; a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.avatar_ll, "field 'mAvatarLl' and method 'onViewClicked'");
    target.mAvatarLl = Utils.castView(view, R.id.avatar_ll, "field 'mAvatarLl'", LinearLayout.class);
    viewAvatarLl = view;
    // Debouncing lets only one tap from a rapid burst on the avatar row reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.personal_header_img, "field 'mHeaderImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enterprise_name_item, "field 'mEnterpriseNameItem' and method 'onViewClicked'");
    target.mEnterpriseNameItem = Utils.castView(view, R.id.enterprise_name_item, "field 'mEnterpriseNameItem'", CommonItem.class);
    viewEnterpriseNameItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_item, "field 'mLoginPasswordItem' and method 'onViewClicked'");
    target.mLoginPasswordItem = Utils.castView(view, R.id.login_password_item, "field 'mLoginPasswordItem'", CommonItem.class);
    viewLoginPasswordItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final PersonalInfoActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mAvatarLl = null;
    target.mHeaderImg = null;
    target.mEnterpriseNameItem = null;
    target.mLoginPasswordItem = null;

    // These references are separate from the activity's fields, so removing the listeners still
    // works after those fields were nulled.
    viewAvatarLl.setOnClickListener(null);
    viewAvatarLl = null;
    viewEnterpriseNameItem.setOnClickListener(null);
    viewEnterpriseNameItem = null;
    viewLoginPasswordItem.setOnClickListener(null);
    viewLoginPasswordItem = null;
  }
}
