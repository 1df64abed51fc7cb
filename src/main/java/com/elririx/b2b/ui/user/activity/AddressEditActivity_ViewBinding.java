/*
 * Connects AddressEditActivity to its layout. The constructor looks up each view field by id; for
 * the area row and the save button it also keeps the view and routes clicks to onViewClicked.
 * unbind nulls every field, detaches both click listeners and throws if called a second time.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View viewAddressEditSaveBtn;

  /**
   * Kept for the same reason as the save button's view.
   */
  private View viewAddressEditAreaItem;

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mAddressEditContactItem = Utils.findRequiredViewAsType(source, R.id.address_edit_contact_item, "field 'mAddressEditContactItem'", CommonItem.class);
    target.mAddressEditPhoneNumberItem = Utils.findRequiredViewAsType(source, R.id.address_edit_phone_number_item, "field 'mAddressEditPhoneNumberItem'", CommonItem.class);
    // Looked up as a plain View first so the same object can receive the listener. castView then
    // checks that it is a CommonItem and throws if it is not.
    view = Utils.findRequiredView(source, R.id.address_edit_area_item, "field 'mAddressEditAreaItem' and method 'onViewClicked'");
    target.mAddressEditAreaItem = Utils.castView(view, R.id.address_edit_area_item, "field 'mAddressEditAreaItem'", CommonItem.class);
    viewAddressEditAreaItem = view;
    // DebouncingOnClickListener drops a rapid repeat click. It hands the view to onViewClicked,
    // which chooses its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mInputAddressEdit = Utils.findRequiredViewAsType(source, R.id.input_address_edit, "field 'mInputAddressEdit'", EditText.class);
    target.mAddressEditCheckBox = Utils.findRequiredViewAsType(source, R.id.address_edit_cb, "field 'mAddressEditCheckBox'", CheckBox.class);
    target.mAddressEditLl = Utils.findRequiredViewAsType(source, R.id.address_edit_ll, "field 'mAddressEditLl'", LinearLayout.class);
    // Same pattern as the area row: keep the view for the listener, then cast it to StateButton.
    view = Utils.findRequiredView(source, R.id.address_edit_save_btn, "field 'mAddressEditSaveBtn' and method 'onViewClicked'");
    target.mAddressEditSaveBtn = Utils.castView(view, R.id.address_edit_save_btn, "field 'mAddressEditSaveBtn'", StateButton.class);
    viewAddressEditSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mAddressEditContactItem = null;
    target.mAddressEditPhoneNumberItem = null;
    target.mAddressEditAreaItem = null;
    target.mInputAddressEdit = null;
    target.mAddressEditCheckBox = null;
    target.mAddressEditLl = null;
    target.mAddressEditSaveBtn = null;

    // The anonymous listeners capture target, so removing them drops their reference to the
    // activity.
    viewAddressEditAreaItem.setOnClickListener(null);
    viewAddressEditAreaItem = null;
    viewAddressEditSaveBtn.setOnClickListener(null);
    viewAddressEditSaveBtn = null;
  }
}
