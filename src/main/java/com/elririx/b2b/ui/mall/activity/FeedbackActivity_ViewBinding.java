/*
 * Connects FeedbackActivity's six view fields to their views in the layout and wires the submit
 * button to onViewClicked. unbind clears the fields and the listener and may run once only. The
 * submit view is also kept locally, so its listener can be removed even after the activity's field
 * is nulled.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.NGridView;
import com.elririx.b2b.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mFeedbackNameTv = Utils.findRequiredViewAsType(source, R.id.feedback_name_tv, "field 'mFeedbackNameTv'", TextView.class);
    target.mFeedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'mFeedbackEdit'", EditText.class);
    target.mFeedbackGv = Utils.findRequiredViewAsType(source, R.id.feedback_gv, "field 'mFeedbackGv'", NGridView.class);
    // The submit view serves both a field and a click method, so it is found once, then cast to
    // TextView for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.submit_feedback_tv, "field 'mSubmitFeedbackTv' and method 'onViewClicked'");
    target.mSubmitFeedbackTv = Utils.castView(view, R.id.submit_feedback_tv, "field 'mSubmitFeedbackTv'", TextView.class);
    submitFeedbackView = view;
    // Debounced, so a quick double tap does not call submitFeedback twice with the same text and
    // images.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolBar = null;
    target.mFeedbackNameTv = null;
    target.mFeedbackEdit = null;
    target.mFeedbackGv = null;
    target.mSubmitFeedbackTv = null;

    // Detaching the listener stops the button from keeping a path to the activity after unbind.
    submitFeedbackView.setOnClickListener(null);
    submitFeedbackView = null;
  }
}
