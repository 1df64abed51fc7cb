/*
 * Connects a MallFragment to its inflated layout: six view fields are filled, and four of those
 * views send clicks to onViewClicked through debouncing listeners. A view that is both a field and
 * a click target is looked up once with findRequiredView and then cast, so one lookup serves both
 * uses. unbind clears the fields, detaches the four listeners and throws if it is called again.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.TextDrawable;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.elririx.b2b.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * The four click targets are kept here so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View viewScanTd;

  private View viewSearchTv;

  private View viewMessageTb;

  private View viewGoToTopFab;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scan_td, "field 'mScanTd' and method 'onViewClicked'");
    // castView fails if the found view is not a TextDrawable, and names the field in its error
    // message.
    target.mScanTd = Utils.castView(view, R.id.scan_td, "field 'mScanTd'", TextDrawable.class);
    viewScanTd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tb, "field 'mMessageTb' and method 'onViewClicked'");
    target.mMessageTb = Utils.castView(view, R.id.message_tb, "field 'mMessageTb'", TextDrawable.class);
    viewMessageTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh layout and the list get no click handler, so each is found and typed in one
    // step.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_to_top_fab, "field 'mGoToTopFab' and method 'onViewClicked'");
    target.mGoToTopFab = Utils.castView(view, R.id.go_to_top_fab, "field 'mGoToTopFab'", FloatingActionButton.class);
    viewGoToTopFab = view;
    // All four listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of calling methods on click
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanTd = null;
    target.mSearchTv = null;
    target.mMessageTb = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mGoToTopFab = null;

    // Listeners are detached so the views stop holding the anonymous listeners, which reference
    // the fragment.
    viewScanTd.setOnClickListener(null);
    viewScanTd = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewMessageTb.setOnClickListener(null);
    viewMessageTb = null;
    viewGoToTopFab.setOnClickListener(null);
    viewGoToTopFab = null;
  }
}
