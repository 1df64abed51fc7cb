/*
 * Fragment base for list screens. inflateView wraps the inflated layout in a StatusManager set up
 * with an empty-state image and text, and returns the manager's view as the fragment root. init
 * then looks up the RefreshRecyclerLayout in that root and stores it in mRrlList. initListener
 * hands list events to a RequestDataListener, which sets pageIndex and calls requestData.
 * showEmpty, showFail and showSuccess switch the status view and close any pending refresh or
 * load-more.
 */
package com.calmero.shop.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.status.StatusManager
import app.handlers.SelectionState
import app.util.DensityUtils
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout
import com.calmero.shop.common.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 类  名:  AppListFragment
 * 描  述:  列表Fragment基类
 */
abstract class AppListFragment<V : BaseViewModel>() : BaseFragment<V>() {
    /**
     * Looked up again on every read through requireView(), which throws IllegalStateException
     * while the fragment has no view.
     */
    private val rrl_list: RefreshRecyclerLayout get() = requireView().findViewById(R.id.rrl_list)

    //状态管理
    protected var statusManager: StatusManager? = null
    //刷新控件
    protected lateinit var mRrlList: RefreshRecyclerLayout
    //页码
    var pageIndex = 1


    /**
     * 视图初始化
     * */
    override fun init(savedInstanceState: Bundle?) {
        //初始化RecyclerView
        initRrl()
    }

    /**
     * 监听初始化
     * */
    override fun initListener() {
        // mRrlList is lateinit and set in initRrl, so this must run after init or it throws.
        mRrlList.setOnRequestDataListener(RequestDataListener(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.app_list
    }


    override fun inflateView(inflater: LayoutInflater, layoutResId: Int): View {
        // The raw layout is wrapped, and manager.view, not the layout itself, becomes the
        // fragment's root view.
        val view = super.inflateView(inflater, layoutResId)

        //配置状态管理
        val builder = StatusManager.StatusManagerBuilder(context, view)
        //状态图片资源id
        val adapter = SelectionState().apply {
            // Only the empty state gets an image and text here; the other states use whatever the
            // status manager provides by default.
            emptyEnabled = true
            emptyImageRes = R.drawable.app_ic_observer_no_result
            emptyTextRes = R.string.list_empty_text
        }
        builder.config = adapter
        // Retry reruns requestData with the current pageIndex.
        builder.defaultRetry = Runnable { requestData() }
        val manager = builder.build()
        statusManager = manager

        // The root returned here must still contain R.id.rrl_list, since rrl_list finds the list
        // through requireView().
        return manager.view
    }

    /**
     * 初始化RecyclerView
     */
    protected open fun initRrl() {
        // Overrides that call super must let this assignment run before they use mRrlList.
        mRrlList = rrl_list
        //关闭刷新布局的默认开关
        mRrlList.setEnableAutoLoadMore(false)
        mRrlList.setEnableOverScrollDrag(false)
        mRrlList.setEnableOverScrollBounce(false)
        //设置刷新头部
        context?.let { mRrlList.setRefreshHeader(AppRefreshHeader(it)) }
        //设置加载更多尾部
        mRrlList.setRefreshFooter(ClassicsFooter(context))
        //添加分割线
        mRrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(2f)))
    }


    /**
     * 完成刷新
     */
    protected fun finishRefreshing() {
        // A result may end either a pull refresh or a load-more, so each finish is called only for
        // the state in progress.
        if (mRrlList.isRefreshing()) {
            mRrlList.finishRefresh()
        }
        if (mRrlList.state == RefreshState.Loading) {
            mRrlList.finishLoadMore()
        }
    }

    /**
     * 空数据界面
     */
    override fun showEmpty() {
        super.showEmpty()
        statusManager?.showEmpty()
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
        // Unlike the other show overrides, this doesn't call super; it calls onLoading on
        // statusDelegate only when a delegate is set.
        statusDelegate?.run {
            onLoading(this@AppListFragment)
        }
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
     * 请求数据
     */
    abstract fun requestData()
}
