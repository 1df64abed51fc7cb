/*
 * Copies the three views of LogisticsTrackActivity's layout into its fields by id. No click
 * listeners are set, so unbind only has fields to clear. A missing or wrongly typed view fails at
 * construction with the field name in the message.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.m_ui.NListView;
import com.elririx.b2b.R;

public class LogisticsTrackActivity_ViewBinding implements Unbinder {

	private LogisticsTrackActivity target;

	@UiThread
	public LogisticsTrackActivity_ViewBinding(LogisticsTrackActivity target,
			View source) {
		this.target = target;

		target.mLogisticsStatusTv = Utils.findRequiredViewAsType(source,
				R.id.logistics_status_tv, "field 'mLogisticsStatusTv'", TextView.class);
		target.mLogisticsNumberTv = Utils.findRequiredViewAsType(source,
				R.id.logistics_number_tv, "field 'mLogisticsNumberTv'", TextView.class);
		target.mLogisticsTrackLv = Utils.findRequiredViewAsType(source, R.id.logistics_track_lv,
				"field 'mLogisticsTrackLv'", NListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LogisticsTrackActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Target is cleared before the fields, so a repeated unbind is caught by the null check
		// above.
		this.target = null;

		target.mLogisticsStatusTv = null;
		target.mLogisticsNumberTv = null;
		target.mLogisticsTrackLv = null;
	}
}
