/*
 * Fragment counterpart of the list base class, with the same recycler view and refresh layout but
 * no jump-to-top button. onRetry rebuilds the screen by calling initRecyclerView, initData and
 * initRefresh in that order. The refresh header's pull and load-more gestures update pageIndex and
 * call loadCart instead of onRetry.
 */
package com.elririx.b2b.mvp.base;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.m_core.mvp.base.BasePresenter;
import com.example.m_core.mvp.base.RefreshView;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshHeaderView;
import com.elririx.b2b.R;
import com.scwang.smartrefresh.layout.a.h;

public abstract class PyListFragment<P extends BasePresenter> extends BaseFragment<P>
        implements RefreshView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public EasyRefreshLayout mRefreshLayout;

    public ArrayMap<String, Object> params = new ArrayMap<>();
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.include_refresh_recycler;
    }

    @Override
    public void onRetry() {
        // Every retry runs all three steps again, so a new refresh header is attached each time.
        initRecyclerView();
        initData();
        initRefresh();
    }

    public abstract void initRecyclerView();
    public abstract void initData();

    public void initRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.withHeader(new RefreshHeaderView() {
                @Override
                public void onRefresh(h refreshLayout) {
                    // pageIndex resets to 1 on refresh and grows by one per load-more, for
                    // loadCart to read.
                    pageIndex = 1;
                    loadCart();
                }

                @Override
                public void onLoadMore(h refreshLayout) {
                    pageIndex++;
                    loadCart();
                }
            });
        }
    }

    @Override
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.l();
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.m();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.a(enabled);
        }
    }
}
