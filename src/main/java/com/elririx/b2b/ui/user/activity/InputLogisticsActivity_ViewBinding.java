/*
 * Copies the views of InputLogisticsActivity's layout into its fields and routes taps on the
 * carrier item and the submit text to onViewClicked. The constructor looks up each view by id
 * inside the source view, and the quoted description is used in the error when a required view is
 * missing or has another type. The two clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has nulled the activity's fields.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.CommonItem;
import com.elririx.b2b.R;

public class InputLogisticsActivity_ViewBinding implements Unbinder {

	private InputLogisticsActivity target;

	private View viewChooseLogisticsItem;
	private View viewLogisticsSubmitTv;

	@UiThread
	public InputLogisticsActivity_ViewBinding(final InputLogisticsActivity target,
			View source) {
		this.target = target;

		View view;
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'",
				TextView.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
		// This view serves both a field and a click method, so it is fetched untyped first and
		// cast afterwards.
		view = Utils.findRequiredView(source, R.id.choose_logistics_item,
				"field 'mChooseLogisticsItem' and method 'onViewClicked'");
		target.mChooseLogisticsItem = Utils.castView(
				view,R.id.choose_logistics_item, "field 'mChooseLogisticsItem'",
				CommonItem.class);
		viewChooseLogisticsItem = view;
		// ButterKnife's debouncing listener ignores a second tap that arrives right after the
		// first, which limits double submits.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mInputLogisticsNumberEdit = Utils.findRequiredViewAsType(source,
				R.id.input_logistics_number_edit, "field 'mInputLogisticsNumberEdit'",
				EditText.class);
		view = Utils.findRequiredView(source, R.id.logistics_submit_tv,
				"field 'mLogisticsSubmitTv' and method 'onViewClicked'");
		target.mLogisticsSubmitTv = Utils.castView(
				view,R.id.logistics_submit_tv, "field 'mLogisticsSubmitTv'",
				TextView.class);
		viewLogisticsSubmitTv = view;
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
		InputLogisticsActivity target = this.target;
		// A second unbind throws, because target was cleared the first time.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleTv = null;
		target.mToolBar = null;
		target.mChooseLogisticsItem = null;
		target.mInputLogisticsNumberEdit = null;
		target.mLogisticsSubmitTv = null;

		// Removing the listeners stops the views from holding the activity through these anonymous
		// classes.
		viewChooseLogisticsItem.setOnClickListener(null);
		viewChooseLogisticsItem = null;
		viewLogisticsSubmitTv.setOnClickListener(null);
		viewLogisticsSubmitTv = null;
	}
}
