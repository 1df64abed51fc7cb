/*
 * Binds SearchActivity's ten view fields to its layout through ButterKnife. Taps on the back icon,
 * search button and delete icon all go to the single onViewClicked(View), which switches on the
 * id. The constructor looks up each view under the given root and keeps the three clickable ones,
 * so unbind can remove their listeners after nulling every activity field. unbind may be called
 * once; a second call finds the target cleared and throws.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.flexbox.widget.TagFlowLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.widget.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backImgView;

  /**
   * Like the other two stored views, held only so unbind can detach its listener.
   */
  private View searchTvView;

  private View deleteImgView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // Passes the tapped view on, since all three click targets share one method; debouncing drops
    // a click that lands right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with a type check but no listener; the edit text gets its key and text listeners from
    // SearchActivity itself.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearchLv = Utils.findRequiredViewAsType(source, R.id.search_lv, "field 'mSearchLv'", ListView.class);
    target.mHotSearchTv = Utils.findRequiredViewAsType(source, R.id.hot_search_tv, "field 'mHotSearchTv'", TextView.class);
    target.mHotSearchTfl = Utils.findRequiredViewAsType(source, R.id.hot_search_tfl, "field 'mHotSearchTfl'", TagFlowLayout.class);
    // Bound without a cast, since the field is declared as a plain View.
    target.mMarkView = Utils.findRequiredView(source, R.id.mark_view, "field 'mMarkView'");
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'mDeleteImg' and method 'onViewClicked'");
    target.mDeleteImg = Utils.castView(view, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    deleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    target.mHistoryTfl = Utils.findRequiredViewAsType(source, R.id.history_tfl, "field 'mHistoryTfl'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the check above.
    this.target = null;

    target.mBackImg = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mSearchLv = null;
    target.mHotSearchTv = null;
    target.mHotSearchTfl = null;
    target.mMarkView = null;
    target.mDeleteImg = null;
    target.mHistoryLl = null;
    target.mHistoryTfl = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    deleteImgView.setOnClickListener(null);
    deleteImgView = null;
  }
}
