/*
 * Shows the user's after-sale orders in a paged list provided by the list base activity. Each
 * resume reloads the current page through onRetry, and showAfterSales hands the items with the
 * page index to the adapter. Row actions either offer to dial the service contact stored by
 * UserFragment.showMineCount, or open the logistics input screen for that after-sale order.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.decoration.SpacingDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.adapter.AfterSaleAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.AfterSaleComponentBuilder;
import com.elririx.b2b.di.module.AfterSaleModule;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.AfterSaleItem;
import com.elririx.b2b.mvp.contract.AfterSaleContract;
import com.elririx.b2b.mvp.base.PyListActivity;
import com.elririx.b2b.mvp.presenter.AfterSalePresenter;

import java.util.List;

public class AfterSaleActivity extends PyListActivity<AfterSalePresenter> implements AfterSaleContract.AfterSaleView {

    /**
     * Created in initRecyclerView. initRefreshAndScroll sets its listener, so it has to exist
     * first.
     */
    private AfterSaleAdapter afterSaleAdapter;

    /**
     * Created in initData before initRefreshAndScroll sets its callback, which needs it to be
     * non-null.
     */
    private HintDialog hintDialog;

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        setEmptyLayout(R.layout.status_order_empty_view);
        hintDialog = HintDialog.newInstance(getString(R.string.contact_service_tip));
        initRecyclerView();
        initRefreshAndScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same load as the retry path, so the list is fetched on every return to this
        // screen.
        onRetry();
    }

    @Override
    public void onRetry() {
        // Loads the page currently held in pageIndex, which is not necessarily the first.
        presenter.loadAfterSales(pageIndex);
    }

    private void initToolbar() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = headerView.findViewById(R.id.tool_bar);
        TextView titleTv = headerView.findViewById(R.id.title_tv);
        toolBarLayout.addView(headerView);
        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv,
                ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.my_after_sale),
                -1);
    }

    @Override
    public boolean hasDivider() {
        return true;
    }

    private void initRecyclerView() {
        // The grey background shows through the gaps left by the spacing decoration and the top
        // padding.
        mRefreshLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black_f0f0f0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With the padding unclipped, rows scroll up through the 5dp top gap instead of being cut
        // off at it.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(0, DensityUtils.dpToPx(5.0F), 0, 0);
        mRecyclerView.addItemDecoration(new SpacingDecoration(0, DensityUtils.dpToPx(5.0F)));
        afterSaleAdapter = new AfterSaleAdapter();
        mRecyclerView.setAdapter(afterSaleAdapter);
    }

    @Override
    public void initRefreshAndScroll() {
        // The base setup runs first, then the adapter and dialog listeners are added.
        super.initRefreshAndScroll();
        afterSaleAdapter.setOnActionClickListener(new AfterSaleAdapter.OnActionClickListener() {
            @Override
            public void onActionClick(int action, int aftersaleOrderId) {
                // Action 20 offers to dial, and 30 opens logistics input with the row's
                // aftersaleOrderId; other values are ignored. With no stored contact phone, action
                // 20 does nothing.
                if (action == 20) {
                    if (!TextUtils.isEmpty(AccountManager.getContactPhone())) {
                        hintDialog.show(getSupportFragmentManager(), "HintDialog");
                    }
                } else if (action == 30) {
                    InputLogisticsActivity.start(AfterSaleActivity.this, aftersaleOrderId);
                }
            }
        });

        hintDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onConfirm() {
                // The number is read when the user confirms. ACTION_DIAL only fills in the dialer.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AccountManager.getContactPhone()));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void registerEventBus() {
        // Fills the injected members from a component built on the app component and a module
        // bound to this view.
        AfterSaleComponentBuilder.builder()
                .afterSaleModule(new AfterSaleModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void showAfterSales(List<AfterSaleItem> afterSaleItems) {
        // Passes the same pageIndex that onRetry used for the request.
        afterSaleAdapter.setData(afterSaleItems, pageIndex);
    }
}
