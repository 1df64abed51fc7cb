/*
 * Collects a carrier choice and a tracking number for one return, identified by an int passed in
 * the start extras, and hands both to the presenter for submission. start packs the return id
 * under BUNDLE_ORDER_RETURNS_ID, and handleExtras reads it back. Tapping the choose item opens
 * LogisticsActivity for a result, and onActivityResult stores the picked item's id and shows its
 * name. Submit sends returnsId, logisticsId and the typed number to presenter.submitLogistics, and
 * the presenter's onSubmitSuccess callback opens the success page and closes this one.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.CommonItem;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.InputLogisticsComponent;
import com.elririx.b2b.di.module.InputLogisticsModule;
import com.elririx.b2b.entity.LogisticsItem;
import com.elririx.b2b.mvp.contract.InputLogisticsContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.InputLogisticsPresenter;
import com.elririx.b2b.ui.mall.activity.LogisticsActivity;

public class InputLogisticsActivity extends PyActivity<InputLogisticsPresenter>
		implements InputLogisticsContract.InputLogisticsView {

	/**
	 * Request code that onActivityResult checks to recognise the carrier picker's reply.
	 */
	private static final int REQUEST_CODE_CHOOSE_LOGISTICS = 1;

	private int returnsId;
	/**
	 * Stays -1 until a carrier is picked, so a submit before picking sends -1 to the presenter.
	 */
	private int logisticsId = -1;
	private LogisticsItem logisticsItem;

	@BindView(R.id.title_tv)
	TextView mTitleTv;
	@BindView(R.id.tool_bar)
	Toolbar mToolBar;
	@BindView(R.id.choose_logistics_item)
	CommonItem mChooseLogisticsItem;
	@BindView(R.id.input_logistics_number_edit)
	EditText mInputLogisticsNumberEdit;
	@BindView(R.id.logistics_submit_tv)
	TextView mLogisticsSubmitTv;

	/**
	 * The key written here must match the one handleExtras reads, or returnsId stays 0.
	 */
	public static void start(Context context, int returnsId) {
		Intent intent = new Intent(context, InputLogisticsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_ORDER_RETURNS_ID", returnsId);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void handleExtras(Bundle extras) {
		this.returnsId = extras.getInt("BUNDLE_ORDER_RETURNS_ID");
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv,
				ResourceUtils.getColor(R.color.black_2f2f2f),
				getString(R.string.input_logistics), -1);
	}

	@OnClick({R.id.choose_logistics_item, R.id.logistics_submit_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.choose_logistics_item:
			openActivityForResult(null, REQUEST_CODE_CHOOSE_LOGISTICS, LogisticsActivity.class);
			break;
		case R.id.logistics_submit_tv:
			// The number is passed exactly as typed, untrimmed and possibly empty.
			presenter.submitLogistics(returnsId, logisticsId, mInputLogisticsNumberEdit
					.getText().toString());
			break;
		}
	}

	@Override
	public void registerEventBus() {
		InputLogisticsComponent.builder().inputLogisticsModule(new InputLogisticsModule(this))
				.appComponent(PyApplication.getAppComponent()).build().inject(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_input_logistics;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty reply leaves any earlier carrier choice and its label in place.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (data == null) {
			return;
		}
		if (requestCode == REQUEST_CODE_CHOOSE_LOGISTICS) {
			// Reads the parcelable under BUNDLE_LOGISTICS, the key the picker must put its result
			// under.
			logisticsItem = data.getExtras().getParcelable(
					"BUNDLE_LOGISTICS");
			mChooseLogisticsItem.setRightTvText(logisticsItem.name);
			mChooseLogisticsItem.setRightTvTextColor(ResourceUtils
					.getColor(R.color.black_555555));
			logisticsId = logisticsItem.id;
		}
	}

	@Override
	public void onSubmitSuccess() {
		// The success page is started first, then this form is closed.
		DealWithSuccessActivity.startLogisticsSuccess(this);
		closePage();
	}
}
