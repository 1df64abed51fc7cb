/*
 * Generated ButterKnife binder that assigns the two category lists from the given root to the
 * fragment's fields and sets them to null on unbind; a missing or mistyped view fails at bind
 * time.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.b2b.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.mCategoryLv = Utils.findRequiredViewAsType(source, R.id.category_lv, "field 'mCategoryLv'", ListView.class);
    target.mSubcategoryLv = Utils.findRequiredViewAsType(source, R.id.subcategory_lv, "field 'mSubcategoryLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second unbind throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryLv = null;
    target.mSubcategoryLv = null;
  }
}
