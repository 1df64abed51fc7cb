/*
 * Shows a two-column, paged product grid for one category and rebuilds the server query from the
 * current sort, price and page state on every load. newInstance stores the category id in the
 * arguments, and initViews reads it, prepares the grid and listeners, and makes the first request.
 * Pull-to-refresh resets to page 1 and load-more advances the page. The two apply methods let
 * another component change the sort or price before reloading. The presenter answers through
 * showProducts, which hands the list and the current pageNumber to the adapter.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import com.example.m_core.adapter.BaseRecyclerAdapter;
import com.example.m_ui.decoration.GridSpacingItemDecoration;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshHeaderView;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ProductGridAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerFilterFragmentComponent;
import com.elririx.b2b.di.module.FilterFragmentModule;
import com.elririx.b2b.entity.Filter;
import com.elririx.b2b.entity.Product;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.contract.FilterContract;
import com.elririx.b2b.mvp.presenter.FilterPresenter;
import com.elririx.b2b.ui.mall.activity.ProductActivity;
import com.elririx.b2b.util.PriceFormatter;
import com.scwang.smartrefresh.layout.a.h;

import java.util.List;

public class FilterFragment extends BaseFragment<FilterPresenter> implements FilterContract.FilterView {

    private static final String BUNDLE_ID = "BUNDLE_ID";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout mRefreshLayout;

    @Inject
    ProductGridAdapter productAdapter;

    /**
     * Stays 0 when the fragment was created without arguments, because initViews reads the bundle
     * only if it exists.
     */
    private int categoryId;
    private String minPrice;
    private String maxPrice;
    private int orderType = 1;
    /**
     * Indexed by directionIndex. applySortFilter copies filter.direction straight in, so only 0
     * (DESC) or 1 (ASC) is valid; any other value makes loadData throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] directions = {"DESC", "ASC"};
    private int directionIndex = 0;
    /**
     * One-based page number shared by refresh, load-more, the apply methods and showProducts, so
     * it must already hold the requested page when loadData runs.
     */
    private int pageNumber = 1;

    public static FilterFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_ID, id);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        DaggerFilterFragmentComponent.builder()
                .filterFragmentModule(new FilterFragmentModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt(BUNDLE_ID);
        }
        // Called before setupRecyclerView and loadData, so the empty layout is set before any
        // result can arrive.
        showEmptyView();
        setupRecyclerView();
        setupListeners();
        loadData();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(PriceFormatter.getItemSpacing()));
        mRecyclerView.setAdapter(productAdapter);
    }

    private void setupListeners() {
        mRefreshLayout.withHeader(new RefreshHeaderView() {
            @Override
            public void onRefresh(h refreshLayout) {
                // The page is reset before loadData because loadData reads it when it builds the
                // query.
                pageNumber = 1;
                loadData();
            }

            @Override
            public void onLoadMore(h refreshLayout) {
                // Requests the next page with the same filters, for example page 2 after the first
                // load.
                pageNumber++;
                loadData();
            }
        });

        productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View itemView, Product item, int position) {
                ProductActivity.launch(getContext(), item.id);
            }
        });
    }

    private void showEmptyView() {
        setEmptyLayout(R.layout.status_search_empty_view);
    }

    @Override
    public void loadData() {
        // Each call builds a fresh map from the current fields, so the query always carries the
        // last values set by the listeners or the apply methods. The page size is fixed at 10.
        ArrayMap<String, Object> filter = new ArrayMap<>();
        filter.put("categoryId", categoryId);
        filter.put("orderType", orderType);
        filter.put("direction", directions[directionIndex]);
        filter.put("pageNumber", pageNumber);
        filter.put("pageSize", 10);
        // Price bounds are sent only as a pair: with minPrice "10" and maxPrice empty or null,
        // neither min nor max is added.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            filter.put("min", minPrice);
            filter.put("max", maxPrice);
        }
        mPresenter.loadProducts(filter, pageNumber);
    }

    @Override
    public void showProducts(List<Product> products) {
        productAdapter.setData(products, pageNumber);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Takes the order type, direction index and page from the filter and reloads at once; the
     * price bounds keep their last values.
     */
    public void applySortFilter(Filter filter) {
        this.orderType = filter.orderType;
        this.directionIndex = filter.direction;
        this.pageNumber = filter.pagerNumber;
        loadData();
    }

    /**
     * Sets both bounds and the page, then reloads; an empty bound drops the price condition from
     * the query, as loadData checks.
     */
    public void applyPriceFilter(Filter filter) {
        this.minPrice = filter.mMin;
        this.maxPrice = filter.mMax;
        this.pageNumber = filter.pagerNumber;
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_filter;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
