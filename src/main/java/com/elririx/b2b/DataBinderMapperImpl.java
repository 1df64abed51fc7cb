/*
 * Maps this module's layout resources to their data-binding classes, and tag strings back to
 * layouts. getDataBinder first turns a layout resource id into a local number from 1 to 17 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names a binding variable id through InnerBrLookup.
 * Static initializers fill all three tables before any method runs, and collectDependencies
 * returns two further mappers.
 */
package com.elririx.b2b;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.b2b.databinding.ActivityChangeAccountBindingImpl;
import com.elririx.b2b.databinding.ActivityChangePasswordBindingImpl;
import com.elririx.b2b.databinding.ActivityCloseAccountBindingImpl;
import com.elririx.b2b.databinding.ActivityMainBindingImpl;
import com.elririx.b2b.databinding.ActivityMyAddressBindingImpl;
import com.elririx.b2b.databinding.ActivityOrderDetailBindingImpl;
import com.elririx.b2b.databinding.ActivitySearchGoodsBindingImpl;
import com.elririx.b2b.databinding.ActivitySettingBindingImpl;
import com.elririx.b2b.databinding.ActivitySubmitOrderBindingImpl;
import com.elririx.b2b.databinding.ActivityUserInfoBindingImpl;
import com.elririx.b2b.databinding.FragmentApplyBindingImpl;
import com.elririx.b2b.databinding.FragmentApplyStepFinishBindingImpl;
import com.elririx.b2b.databinding.FragmentApplyStepOneBindingImpl;
import com.elririx.b2b.databinding.FragmentApplyStepTwoBindingImpl;
import com.elririx.b2b.databinding.FragmentCategoryBindingImpl;
import com.elririx.b2b.databinding.FragmentLoginBindingImpl;
import com.elririx.b2b.databinding.FragmentMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 17 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 1;

  public static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  public static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 3;

  public static final int LAYOUT_ACTIVITYMAIN = 4;

  public static final int LAYOUT_ACTIVITYMYADDRESS = 5;

  public static final int LAYOUT_ACTIVITYORDERDETAIL = 6;

  public static final int LAYOUT_ACTIVITYSEARCHGOODS = 7;

  public static final int LAYOUT_ACTIVITYSETTING = 8;

  public static final int LAYOUT_ACTIVITYSUBMITORDER = 9;

  public static final int LAYOUT_ACTIVITYUSERINFO = 10;

  public static final int LAYOUT_FRAGMENTAPPLY = 11;

  public static final int LAYOUT_FRAGMENTAPPLYSTEPFINISH = 12;

  public static final int LAYOUT_FRAGMENTAPPLYSTEPONE = 13;

  public static final int LAYOUT_FRAGMENTAPPLYSTEPTWO = 14;

  public static final int LAYOUT_FRAGMENTCATEGORY = 15;

  public static final int LAYOUT_FRAGMENTLOGIN = 16;

  public static final int LAYOUT_FRAGMENTMY = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the array is sized for
   * the 17 entries added in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs one entry here, plus a constant, a switch case and a tag entry in
    // InnerLayoutIdLookup. If any one is missing, the two lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_search_goods, LAYOUT_ACTIVITYSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_apply, LAYOUT_FRAGMENTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_apply_step_finish, LAYOUT_FRAGMENTAPPLYSTEPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_apply_step_one, LAYOUT_FRAGMENTAPPLYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_apply_step_two, LAYOUT_FRAGMENTAPPLYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elririx.b2b.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }

  /**
   * Each call returns a fresh list with two mapper instances: the library base adapters mapper
   * first and the com.calmero.lib mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calmero.lib.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from the table gives 0 and falls through to the final null, with no tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it decides between building the binding and failing.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, so this throws
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a fixed string of the form layout/<name>_0, then builds
      // that binding or throws. For example, R.layout.fragment_login maps to 16. Tag
      // layout/fragment_login_0 yields FragmentLoginBindingImpl, while any other tag, such as
      // layout/fragment_login_1, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
          // equals is called on the literal, so any tag object can be compared without a cast; a
          // non-String tag simply fails the match.
          if ("layout/activity_change_account_0".equals(tag)) {
            return new ActivityChangeAccountBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received, so a
          // mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new ActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if ("layout/activity_my_address_0".equals(tag)) {
            return new ActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGOODS: {
          if ("layout/activity_search_goods_0".equals(tag)) {
            return new ActivitySearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITORDER: {
          if ("layout/activity_submit_order_0".equals(tag)) {
            return new ActivitySubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // The fragment layouts, numbers 11 to 17, follow the same tag check as the activity cases
        // above.
        case  LAYOUT_FRAGMENTAPPLY: {
          if ("layout/fragment_apply_0".equals(tag)) {
            return new FragmentApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYSTEPFINISH: {
          if ("layout/fragment_apply_step_finish_0".equals(tag)) {
            return new FragmentApplyStepFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_step_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYSTEPONE: {
          if ("layout/fragment_apply_step_one_0".equals(tag)) {
            return new FragmentApplyStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYSTEPTWO: {
          if ("layout/fragment_apply_step_two_0".equals(tag)) {
            return new FragmentApplyStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // This is the last case, and there is no default branch: a number outside 1 to 17 would
        // skip the switch and reach the final null.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string; for example, layout/activity_main_0 gives
    // R.layout.activity_main. The Integer is checked before unboxing, because unboxing a missing
    // entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-view variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag or this throws RuntimeException; in
    // every case that does not throw, the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup, such as 5, gives null, because SparseArray.get returns null for
    // a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Ids 0 to 4 name the binding variables, with 0 used for _all; the array is sized for these five
   * entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mAddressInfo");
      sKeys.put(2, "mOrderDetail");
      sKeys.put(3, "mSubmitOrderInfo");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The reverse of the tag strings checked in getDataBinder: each layout/<name>_0 maps to
   * R.layout.<name>, and getLayoutId reads this map. The strings must match the switch literals
   * exactly, or a tag resolves here but is rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_change_account_0", com.elririx.b2b.R.layout.activity_change_account);
      sKeys.put("layout/activity_change_password_0", com.elririx.b2b.R.layout.activity_change_password);
      sKeys.put("layout/activity_close_account_0", com.elririx.b2b.R.layout.activity_close_account);
      sKeys.put("layout/activity_main_0", com.elririx.b2b.R.layout.activity_main);
      sKeys.put("layout/activity_my_address_0", com.elririx.b2b.R.layout.activity_my_address);
      sKeys.put("layout/activity_order_detail_0", com.elririx.b2b.R.layout.activity_order_detail);
      sKeys.put("layout/activity_search_goods_0", com.elririx.b2b.R.layout.activity_search_goods);
      sKeys.put("layout/activity_setting_0", com.elririx.b2b.R.layout.activity_setting);
      sKeys.put("layout/activity_submit_order_0", com.elririx.b2b.R.layout.activity_submit_order);
      sKeys.put("layout/activity_user_info_0", com.elririx.b2b.R.layout.activity_user_info);
      sKeys.put("layout/fragment_apply_0", com.elririx.b2b.R.layout.fragment_apply);
      sKeys.put("layout/fragment_apply_step_finish_0", com.elririx.b2b.R.layout.fragment_apply_step_finish);
      sKeys.put("layout/fragment_apply_step_one_0", com.elririx.b2b.R.layout.fragment_apply_step_one);
      sKeys.put("layout/fragment_apply_step_two_0", com.elririx.b2b.R.layout.fragment_apply_step_two);
      sKeys.put("layout/fragment_category_0", com.elririx.b2b.R.layout.fragment_category);
      sKeys.put("layout/fragment_login_0", com.elririx.b2b.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_0", com.elririx.b2b.R.layout.fragment_my);
    }
  }
}
