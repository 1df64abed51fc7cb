/*
 * Lists the goods of one subject, reusing the list screen from BaseGoodsListActivity. The subject
 * id comes from the "ID" extra and drives a single GET request. SubjectActivityObserver feeds the
 * response into goodsViewModel's live data. The observer registered in initListener then writes
 * the subject title into the top bar and the goods into the adapter. A TopNavigationView is laid
 * over the whole window and opened from the top bar's centre icon.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.request.SubjectActivityResultType
import app.http.EasyHttp as HttpRequests
import app.list.transform.LoadingFinallyTransformer
import app.observer.SubjectActivityObserver
import app.topbar.TopBarBuilder as TopBar
import app.util.StatusBarUtils
import com.calmero.lib.base.base.LiveDataResult
import com.elririx.b2b.R
import com.elririx.b2b.entity.SubjectActivityInfo
import com.elririx.b2b.widget.TopNavigationView

/**
 * 专题商品列表
 *
 */
class SubjectGoodsListActivity : BaseGoodsListActivity() {


    companion object {

        /**
         * Lets Java callers use SubjectGoodsListActivity.launch without going through Companion.
         */
        @JvmStatic
        fun launch(context: Context, id: String) {
            val intent = Intent(context, SubjectGoodsListActivity::class.java)
            // The "ID" key must match the one read by subjectId.
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    private val topNavigationView: TopNavigationView by lazy {
        TopNavigationView(this)
    }

    /**
     * Null when the extra is missing; requestData then sends nothing.
     */
    private val subjectId: String? by lazy {
        intent.getStringExtra("ID")
    }

    /**
     * Assigned in initTopBar, which must run before the live data observer fires, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTopBar: TopBar

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        (window.decorView as ViewGroup).addView(topNavigationView)

        requestData()
    }

    override fun initListener() {
        super.initListener()
        goodsViewModel.getLiveData(SubjectActivityInfo::class.java).observe(this, Observer<Any?> { arg ->
            val result = (arg as LiveDataResult<*>).result as SubjectActivityInfo
            val goods = result.goodses
            mTopBar.setRightText(result.title)
            goodsAdapter.items = goods
            goodsAdapter.notifyDataSetChanged()

            // The adapter is still set to the empty list first, so old rows are cleared before the
            // empty view shows.
            if (goods.isEmpty()) {
                showEmpty()
            }
        })
    }

    override fun initRrl() {
        super.initRrl()
        // 不需要下拉刷新
        rrlList.setEnableRefresh(false)
    }

    override fun initTopBar() {
        StatusBarUtils.detectAndSetDarkMode(this)
        val builder = TopBar.Params(this)
        // Starts empty and receives the subject title when the data arrives.
        builder.addRightText("")
        builder.addBackButton(R.drawable.icon_back)
        builder.addCenterIcon(R.drawable.icon_navigation_more, View.OnClickListener {
            topNavigationView.show()
        })
        builder.backgroundRes = R.drawable.top_bar_background
        mTopBar = TopBar(builder)
    }

    override fun onVisible() {
        super.onVisible()
        // Redraws rows from the current items without fetching again.
        goodsAdapter.notifyDataSetChanged()
    }

    override fun requestData() {
        // Without a subject id no request is made and the list stays as it was.
        subjectId?.let {
            val model = goodsViewModel
            val request = HttpRequests.get("fronted/subject/detail")
            request.param("subjectId", it)
            val observable = request.execute(SubjectActivityResultType())
                    .compose(LoadingFinallyTransformer(model))
            val observer = SubjectActivityObserver(model)
            observable.subscribe(observer)
            // Registering the observer lets the view model dispose the subscription along with its
            // other work.
            model.addDisposable(observer)
        }
    }
}
