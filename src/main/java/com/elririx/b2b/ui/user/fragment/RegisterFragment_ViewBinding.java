/*
 * Binds RegisterFragment's views for ButterKnife. The constructor looks up each view by id in the
 * source layout, casts it and assigns it to the fragment's field. It routes clicks on four of
 * these views into onViewClicked. The clickable views are kept in this object so that unbind can
 * detach their listeners after it clears the fragment's fields. unbind may be called only once.
 */
package com.elririx.b2b.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the bindings as cleared.
   */
  private RegisterFragment target;

  /**
   * Kept separately from the fragment's fields so that unbind can still reach the view after those
   * fields have been nulled.
   */
  private View nextBtnView;

  private View enterpriseTypeItemView;

  private View areaItemView;

  private View getAuthCodeBtnView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or has the wrong type, and the quoted
    // text names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", StateButton.class);
    nextBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before the view id is forwarded to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_type_item, "field 'mEnterpriseTypeItem' and method 'onViewClicked'");
    target.mEnterpriseTypeItem = Utils.castView(view, R.id.enterprise_type_item, "field 'mEnterpriseTypeItem'", CommonItem.class);
    enterpriseTypeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; this item has no click handler.
    target.mEnterpriseNameItem = Utils.findRequiredViewAsType(source, R.id.enterprise_name_item, "field 'mEnterpriseNameItem'", CommonItem.class);
    view = Utils.findRequiredView(source, R.id.area_item, "field 'mAreaItem' and method 'onViewClicked'");
    target.mAreaItem = Utils.castView(view, R.id.area_item, "field 'mAreaItem'", CommonItem.class);
    areaItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.address_item, "field 'mAddressItem'", CommonItem.class);
    target.mContactItem = Utils.findRequiredViewAsType(source, R.id.contact_item, "field 'mContactItem'", CommonItem.class);
    target.mPhoneNumberItem = Utils.findRequiredViewAsType(source, R.id.phone_number_item, "field 'mPhoneNumberItem'", CommonItem.class);
    // The auth-code field is a plain EditText, not a CommonItem like the other inputs.
    target.mAuthCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'mAuthCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_auth_code_btn, "field 'mGetAuthCodeBtn' and method 'onViewClicked'");
    target.mGetAuthCodeBtn = Utils.castView(view, R.id.get_auth_code_btn, "field 'mGetAuthCodeBtn'", Button.class);
    getAuthCodeBtnView = view;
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
    RegisterFragment target = this.target;
    // A second unbind call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference so the fragment stops holding the old layout.
    target.mRootView = null;
    target.mNextBtn = null;
    target.mEnterpriseTypeItem = null;
    target.mEnterpriseNameItem = null;
    target.mAreaItem = null;
    target.mAddressItem = null;
    target.mContactItem = null;
    target.mPhoneNumberItem = null;
    target.mAuthCodeEdit = null;
    target.mGetAuthCodeBtn = null;

    // Removes each listener, which also drops the reference the listener holds to the fragment.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    enterpriseTypeItemView.setOnClickListener(null);
    enterpriseTypeItemView = null;
    areaItemView.setOnClickListener(null);
    areaItemView = null;
    getAuthCodeBtnView.setOnClickListener(null);
    getAuthCodeBtnView = null;
  }
}
