/*
 * Lets the user pick a logistics company. The presenter loads the list, which is shown through the
 * injected adapter, and tapping an item returns it to the starting screen and closes this one.
 * useStateView turns on the state view, so onRetry is both the first load and the retry path.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.adapter.BaseRecyclerAdapter;
import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.decoration.DividerItemDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.LogisticsAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerLogisticsComponent;
import com.elririx.b2b.di.module.LogisticsModule;
import com.elririx.b2b.entity.LogisticsItem;
import com.elririx.b2b.mvp.contract.LogisticsContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.LogisticsPresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsActivity extends PyActivity<LogisticsPresenter>
        implements LogisticsContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    /**
     * Only set by the injection in registerEventBus, which must have run before initData attaches
     * it to the list.
     */
    @Inject
    LogisticsAdapter logisticsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv,
                ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.logistics_company), 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Light grey divider half a dp high between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ResourceUtils.getColor(R.color.black_f0f0f0),
                DensityUtils.dpToPx(0.5f)));
        mRecyclerView.setAdapter(logisticsAdapter);

        onRetry();

        setupItemClick();
    }

    private void setupItemClick() {
        logisticsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LogisticsItem>() {
            @Override
            public void onItemClick(View view, LogisticsItem item, int position) {
                // The tapped item goes back as a Parcelable under BUNDLE_LOGISTICS in the result
                // intent, and the page then finishes.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_LOGISTICS", item);
                intent.putExtras(bundle);
                finishWithResult(intent);
            }
        });
    }

    @Override
    public void registerEventBus() {
        // Builds the component from a module wrapping this activity as the view and from the
        // app-wide component, then fills the @Inject fields such as logisticsAdapter.
        DaggerLogisticsComponent.builder()
                .logisticsModule(new LogisticsModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRetry() {
        presenter.loadLogistics();
    }

    @Override
    public void showLogistics(List<LogisticsItem> logistics) {
        // Replaces the adapter's data with the list the presenter delivered.
        logisticsAdapter.setData(logistics);
    }
}
