/*
 * Connects ChooseAddressDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's fields, and attaches click listeners that call onRadioClick for the
 * three tabs and onBackClick for the close image. Each listener is a DebouncingOnClickListener,
 * which drops rapid repeated taps. The bound views are kept here so unbind can detach their
 * listeners and clear the dialog's fields; unbind works once and throws on a second call.
 */
package com.elririx.b2b.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class ChooseAddressDialog_ViewBinding implements Unbinder {
  private ChooseAddressDialog target;

  private View provinceView;
  private View cityView;
  private View districtView;
  private View closeView;

  @UiThread
  public ChooseAddressDialog_ViewBinding(ChooseAddressDialog target, View view) {
    this.target = target;

    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // without any of these views fails at bind time.
    target.mIndicatorView = Utils.findRequiredView(view, R.id.indicator_view, "field 'mIndicatorView'");
    target.mAreaLv = Utils.findRequiredViewAsType(view, R.id.area_lv, "field 'mAreaLv'", ListView.class);
    View view1;
    // One lookup serves both the field and the click listener. castView checks that the view is a
    // RadioButton before assigning it.
    view1 = Utils.findRequiredView(view, R.id.province_rb, "field 'mProvinceRb' and method 'onRadioClick'");
    target.mProvinceRb = Utils.castView(view1, R.id.province_rb, "field 'mProvinceRb'", RadioButton.class);
    provinceView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRadioClick(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(view, R.id.city_rb, "field 'mCityRb' and method 'onRadioClick'");
    target.mCityRb = Utils.castView(view2, R.id.city_rb, "field 'mCityRb'", RadioButton.class);
    cityView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRadioClick(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.district_rb, "field 'mDistrictRb' and method 'onRadioClick'");
    target.mDistrictRb = Utils.castView(view3, R.id.district_rb, "field 'mDistrictRb'", RadioButton.class);
    districtView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRadioClick(v);
      }
    });
    // The view parameter is reused here for the close image. Every other lookup has already run,
    // so none of them searched inside this child.
    view = Utils.findRequiredView(view, R.id.close_img, "method 'onBackClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    ChooseAddressDialog target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mAreaLv = null;
    target.mProvinceRb = null;
    target.mCityRb = null;
    target.mDistrictRb = null;

    // Each listener captures the dialog, so it is removed before the view reference is dropped.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    districtView.setOnClickListener(null);
    districtView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
