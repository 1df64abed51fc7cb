/*
 * Shows the exchange record list. Dagger injection supplies recordAdapter, and initData builds a
 * custom toolbar and the list, then asks the presenter for records. The records come back through
 * showRecords into the adapter. useStateView turns on the state view, so onRetry serves both as
 * the first load and as the retry path.
 */
package com.elririx.b2b.ui.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.ToolbarLayout;
import com.example.m_ui.decoration.DividerItemDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ExchangeRecordAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerExchangeRecordComponent;
import com.elririx.b2b.di.module.ExchangeRecordModule;
import com.elririx.b2b.entity.ExchangeRecord;
import com.elririx.b2b.mvp.contract.ExchangeRecordContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.ExchangeRecordPresenter;

import java.util.List;

import javax.inject.Inject;

public class ExchangeRecordActivity extends PyActivity<ExchangeRecordPresenter>
        implements ExchangeRecordContract.View {

    @BindView(R.id.exchange_record_rv)
    RecyclerView mExchangeRecordRv;

    @Inject
    ExchangeRecordAdapter recordAdapter;
    /**
     * Created in setupToolbar and given its click listener in setupListeners, so initData must
     * call those two in that order or the listener call would hit null.
     */
    private ToolbarLayout toolbarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupToolbar();

        setupRecyclerView();

        setupListeners();

        // Loading runs last so the adapter is already attached to the list when showRecords fills
        // it.
        onRetry();
    }

    private void setupToolbar() {
        toolbarLayout = new ToolbarLayout(this);
        toolbarLayout.setLeftImgDrawable(R.drawable.ic_black_left_arrow);
        toolbarLayout.setTitleText(getString(R.string.exchange_record));
        toolbarLayout.setTitleTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setBackgroundColor(Color.WHITE);

        // The custom toolbar is added into the toolBarLayout container held by the base activity.
        toolBarLayout.addView(toolbarLayout);
    }

    private void setupListeners() {
        toolbarLayout.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finishPage();
            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mExchangeRecordRv.setLayoutManager(layoutManager);
        // Colour 0 is fully transparent in ARGB, so this divider only adds half a dp of space
        // between rows, with no visible line.
        mExchangeRecordRv.addItemDecoration(new DividerItemDecoration(0, DensityUtils.dpToPx(0.5f)));
        mExchangeRecordRv.setAdapter(recordAdapter);
    }


    @Override
    public void registerEventBus() {
        // Builds the component from a module that wraps this activity as the view and from the
        // app-wide component, then fills the @Inject fields. recordAdapter is only set here, so
        // this must have run before setupRecyclerView hands it to the list.
        DaggerExchangeRecordComponent.builder()
                .exchangeRecordModule(new ExchangeRecordModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onRetry() {
        presenter.loadRecords();
    }

    @Override
    public void showRecords(List<ExchangeRecord> records) {
        // Replaces the adapter's data with the list the presenter delivered; each load overwrites
        // what was shown before.
        recordAdapter.setData(records);
    }
}
