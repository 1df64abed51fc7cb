/*
 * Gives empty bodies for both the refresh and load-more callbacks, so subclasses override only the
 * events they handle.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EmptyRefreshListener implements OnRefreshLoadMoreListener {

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
