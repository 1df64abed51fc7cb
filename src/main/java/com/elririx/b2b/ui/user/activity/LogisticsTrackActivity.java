/*
 * Shows one order's tracking state, the carrier name and tracking number, and a list of tracking
 * steps. The order id comes from the extras under BUNDLE_ORDER_ID. initData builds the toolbar,
 * attaches an empty adapter and then calls onRetry, which asks the presenter to load the track for
 * that id. The presenter answers through showTrackInfo, which fills the two header texts and
 * replaces the adapter's data. onRetry overrides a base-class hook, so the same load serves the
 * first display and any retry.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.NListView;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.LogisticsTrackAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.LogisticsTrackComponent;
import com.elririx.b2b.di.module.LogisticsTrackModule;
import com.elririx.b2b.entity.LogisticsTrackInfo;
import com.elririx.b2b.mvp.contract.LogisticsTrackContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.LogisticsTrackPresenter;

public class LogisticsTrackActivity
        extends PyActivity<LogisticsTrackPresenter>
        implements LogisticsTrackContract.LogisticsTrackView {

    private int orderId;

    private LogisticsTrackAdapter trackAdapter;

    @BindView(R.id.logistics_status_tv)
    TextView mLogisticsStatusTv;
    @BindView(R.id.logistics_number_tv)
    TextView mLogisticsNumberTv;
    @BindView(R.id.logistics_track_lv)
    NListView mLogisticsTrackLv;

    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, LogisticsTrackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_ORDER_ID", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        this.orderId = extras.getInt("BUNDLE_ORDER_ID");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        // The adapter is attached before loading starts, so showTrackInfo only has to swap its
        // data.
        trackAdapter = new LogisticsTrackAdapter(this);
        mLogisticsTrackLv.setAdapter(trackAdapter);

        onRetry();
    }

    private void initToolbar() {
        // The toolbar is inflated from its own layout and added to the base class's toolBarLayout,
        // so it is not a bound field here.
        View rootView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = rootView.findViewById(R.id.tool_bar);
        TextView titleTv = rootView.findViewById(R.id.title_tv);
        toolBarLayout.addView(rootView);

        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv,
            ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.logistics_track), -1);
    }

    @Override
    public void onRetry() {
        presenter.loadLogisticsTrack(orderId);
    }

    @Override
    public void registerEventBus() {
        LogisticsTrackComponent.builder().logisticsTrackModule(new LogisticsTrackModule(this))
            .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void showTrackInfo(LogisticsTrackInfo info) {
        mLogisticsStatusTv.setText(info.state);
        // Joins the carrier name and the number with a full-width colon; for example, number 123
        // shows as the name, then "：", then 123.
        mLogisticsNumberTv.setText(info.trackingName + "：" + info.trackingNo);
        trackAdapter.setData(info.data);
        trackAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_track;
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }
}
