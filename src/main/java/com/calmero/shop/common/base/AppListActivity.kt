/*
 * Shared base for list screens whose layout holds a RefreshRecyclerLayout. init configures that
 * list and, when a subclass supplies a status adapter, builds a StatusManager around it whose
 * retry calls requestData. Pull-to-refresh and load-more events store the requested page in
 * pageIndex and call the subclass's requestData. showEmpty, showFail and showSuccess call the base
 * activity, switch the status view, then close any running refresh or load-more. This means one
 * request result ends both the spinner and the placeholder.
 */
package com.calmero.shop.common.base

import android.os.Bundle
import app.status.ViewStateBase as StatusAdapter
import app.status.StatusManager
import app.util.DensityUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout
import com.calmero.shop.common.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 类  名:  AppListActivity
 * 描  述:  列表Activity基类
 */
abstract class AppListActivity<V : BaseViewModel> : BaseActivity<V>() {

    //状态管理
    protected var statusManager: StatusManager? = null
    //刷新控件
    protected val rrlList: RefreshRecyclerLayout by lazy { findViewById<RefreshRecyclerLayout>(R.id.rrl_list) }
    //页码
    protected var pageIndex = 1

    override fun getLayoutResId(): Int {
        return R.layout.app_list
    }


    override fun init(savedInstanceState: Bundle?) {
        //初始化RecyclerView
        initRrl()

        //加载状态适配器
        getStatusAdapter()?.run {
            // rrlList is lazy and first read in initRrl, so R.id.rrl_list must already be in the
            // content view when init runs.
            val builder = StatusManager.StatusManagerBuilder(this@AppListActivity, rrlList)
            builder.config = this
            // Retry from the status view reruns requestData with the current pageIndex, which it
            // leaves unchanged.
            builder.defaultRetry = Runnable { requestData() }
            statusManager = builder.build()
        }
    }

    override fun initListener() {
        rrlList.setOnRequestDataListener(object : RefreshRecyclerLayout.OnRequestDataListener {
            override fun onRequestData(isRefresh: Boolean, page: Int) {
                // pageIndex is set before requestData so the subclass reads the page the layout
                // asked for, not the previous one.
                pageIndex = page
                requestData()
            }
        })
    }


    /**
     * 初始化RecyclerView
     */
    protected open fun initRrl() {
        //关闭刷新布局的默认开关
        rrlList.setEnableAutoLoadMore(false)
        rrlList.setEnableOverScrollDrag(false)
        rrlList.setEnableOverScrollBounce(false)
        //设置刷新头部
        rrlList.setRefreshHeader(AppRefreshHeader(this))
        //设置加载更多尾部
        rrlList.setRefreshFooter(ClassicsFooter(this))
        //添加分割线
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(2f)))
    }

    /**
     * 设置是否支持加载更多
     *
     * @param isEnable
     */
    protected fun setEnableLoadMore(isEnable: Boolean) {
        rrlList.setEnableLoadMore(isEnable)
    }

    /**
     * 完成刷新
     */
    protected fun finishRefreshing() {
        // Both checks run because a result may end either a pull refresh or a load-more; each
        // finish is only called for the state actually in progress.
        if (rrlList.isRefreshing()) {
            rrlList.finishRefresh()
        }
        if (rrlList.state == RefreshState.Loading) {
            rrlList.finishLoadMore()
        }
    }

    /**
     * 空数据界面
     */
    override fun showEmpty() {
        super.showEmpty()
        statusManager?.showEmpty()
        // Called after the status change so the spinner closes once the placeholder is showing.
        finishRefreshing()
    }

    /**
     * 请求数据失败界面
     */
    override fun showFail() {
        super.showFail()
        statusManager?.showError()
        finishRefreshing()
    }

    /**
     * 请求网络中
     */
    override fun showLoading() {
        // Unlike the other states, loading doesn't call finishRefreshing, because the request is
        // still in progress.
        super.showLoading()
        statusManager?.let {
            val statusView = it.statusView
            //切换为加载中视图
            if (statusView != null && it.builder.config != null) {
                statusView.setViewState(3)
            }
        }
    }

    /**
     * 请求成功
     */
    override fun showSuccess() {
        super.showSuccess()
        statusManager?.showContent()
        finishRefreshing()
    }

    /**
     * 获取加载状态适配器
     * @return
     */
    protected open fun getStatusAdapter(): StatusAdapter? {
        // Null, the default, means no StatusManager is built, so every statusManager call in this
        // class is skipped.
        return null
    }

    /**
     * 请求数据
     */
    protected abstract fun requestData()
}
