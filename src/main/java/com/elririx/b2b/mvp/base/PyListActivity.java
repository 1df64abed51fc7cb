/*
 * Base activity for list screens built on a RecyclerView inside a refresh layout, adding
 * pull-to-refresh, load-more paging and an optional jump-to-top button. Both refresh gestures
 * update pageIndex and then call onRetry, so a subclass's onRetry must read pageIndex to choose
 * the page to load. Subclasses call initRefreshAndScroll after binding and override
 * isGoToTopEnabled to turn the button on.
 */
package com.elririx.b2b.mvp.base;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.mvp.base.BasePresenter;
import com.example.m_core.mvp.base.RefreshView;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshHeaderView;
import com.elririx.b2b.R;
import com.scwang.smartrefresh.layout.a.h;

public abstract class PyListActivity<P extends BasePresenter> extends PyActivity<P>
        implements RefreshView {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public EasyRefreshLayout mRefreshLayout;
    @BindView(R.id.go_to_top_fab)
    public FloatingActionButton mGoToTopFab;

    public ArrayMap<String, Object> params = new ArrayMap<>();
    public int pageIndex = 1;
    public int scrollThreshold = 8;

    /**
     * When the button is enabled this uses mRecyclerView and mGoToTopFab without null checks, so
     * it must run after view binding.
     */
    public void initRefreshAndScroll() {
        if (mRefreshLayout != null) {
            mRefreshLayout.withHeader(new RefreshHeaderView() {
                @Override
                public void onRefresh(h refreshLayout) {
                    // Example: after two load-mores pageIndex is 3, and a pull-to-refresh resets
                    // it to 1 before reloading.
                    pageIndex = 1;
                    onRetry();
                }

                @Override
                public void onLoadMore(h refreshLayout) {
                    pageIndex++;
                    onRetry();
                }
            });
        }

        if (isGoToTopEnabled()) {
            // The button is made visible and then hidden, so it starts hidden and only the scroll
            // listener below shows it.
            mGoToTopFab.setVisibility(View.VISIBLE);
            mGoToTopFab.hide();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisibleItemPosition =
                                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // With the default threshold of 8, a first visible position of 8 or more
                        // shows the button and 7 or less hides it. Layout managers that are not a
                        // LinearLayoutManager never toggle it.
                        if (firstVisibleItemPosition >= scrollThreshold) {
                            mGoToTopFab.show();
                        } else {
                            mGoToTopFab.hide();
                        }
                    }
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

    public boolean isGoToTopEnabled() {
        return false;
    }

    @OnClick(R.id.go_to_top_fab)
    public void onViewClicked() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public int getLayoutId() {
        // The bindings require recycler_view, refresh_layout and go_to_top_fab in this layout.
        return R.layout.include_refresh_recycler;
    }
}
