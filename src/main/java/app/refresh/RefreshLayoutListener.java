/*
 * Turns pull-to-refresh and load-more gestures into page requests for the wrapped
 * RefreshRecyclerLayout. It keeps the layout's page counter and forwards the page to the layout's
 * data listener when one is set.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;

public class RefreshLayoutListener extends EmptyRefreshListener {

    public final RefreshRecyclerLayout layout;

    public RefreshLayoutListener(RefreshRecyclerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first load-more after a refresh asks
        // for startPageNum + 1.
        layout.pageNumber++;
        if (layout.onRequestDataListener != null) {
            layout.onRequestDataListener.onRequestData(false, layout.pageNumber);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets the page to startPageNum; the first argument to onRequestData is true
        // here and false for load-more.
        layout.pageNumber = layout.startPageNum;
        if (layout.onRequestDataListener != null) {
            layout.onRequestDataListener.onRequestData(true, layout.pageNumber);
        }
    }
}
