/*
 * Forwards list load requests to an AppListFragment, storing the requested page in pageIndex
 * before calling requestData so the fragment reads the new page.
 */
package com.calmero.shop.common.base

import com.calmero.lib.ui.refresh.RefreshRecyclerLayout

/**
 * 类  名:  RequestDataListener
 * 描  述:  请求数据监听类
 */
class RequestDataListener(private val fragment: AppListFragment<*>) : RefreshRecyclerLayout.OnRequestDataListener {
    override fun onRequestData(isRefresh: Boolean, page: Int) {
        fragment.pageIndex = page
        fragment.requestData()
    }
}
