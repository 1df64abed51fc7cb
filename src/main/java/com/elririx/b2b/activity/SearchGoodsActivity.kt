/*
 * Runs the goods search screen: a text input placed in a top bar built by hand, a live result
 * list, a row of hot keyword tags and a row of stored history tags. Each edit to the input sends a
 * keyword request from search(), and the result list is filled from the KeywordSearchResult list
 * LiveData observed in initListener. Hot keywords are requested once in init and shown through the
 * String list LiveData. Pressing Enter runs goToSearchList(), which records the keyword in the
 * stored history set before opening the goods list.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.KeywordTagAdapter as SearchTagAdapter
import app.callbacks.SearchGoodsClickListener
import app.observer.GoodsStringListObserver as HotKeywordObserver
import app.observer.KeywordSearchObserver
import app.api.request.StringListResultType as HotKeywordParser
import app.api.request.KeywordSearchResultType as KeywordSearchParser
import app.session.SessionHolder.lastSearchKeyword
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.elririx.b2b.R
import com.elririx.b2b.adapter.KeywordSearchResultRvAdapter
import com.elririx.b2b.databinding.ActivitySearchGoodsBinding
import com.elririx.b2b.entity.KeywordSearchResult
import com.elririx.b2b.vm.GoodsViewModel
import app.ext.AnkoHelper.getColor as getResColor
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import app.http.EasyHttp as HttpClient
import app.http.rx.RxSchedulers
import app.topbar.TopBarBuilder

/**
 * 搜索记录的存储键。
 */
private const val SHARED_PREFERENCES_SEARCH_RECORD = "SEARCH_RECORD"

/**
 * 商品搜索。
 */
class SearchGoodsActivity : DataBindingActivity<GoodsViewModel, ActivitySearchGoodsBinding>() {

    /**
     * Assigned in init and then read by the listeners and both search methods, so init must run
     * before initListener.
     */
    lateinit var searchEditText: EditText

    /**
     * Backs recyclerView: the result LiveData observer replaces its items, and search() empties
     * them in place when the input is blank.
     */
    private val keywordSearchResultAdapter = KeywordSearchResultRvAdapter()

    /**
     * Public because TagClickListener reads tag text from it by position; lazy, so it is built on
     * first use with this activity as context.
     */
    val searchHistoryTagAdapter by lazy { SearchTagAdapter(this@SearchGoodsActivity) }

    /**
     * Holds the hot keywords; TagClickListener reads it for any kind other than
     * TAG_SEARCH_HISTORY.
     */
    val searchFindTagAdapter by lazy { SearchTagAdapter(this@SearchGoodsActivity) }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_goods
    }

    override fun init(savedInstanceState: Bundle?) {
        // The view model builds the input with the search hint; below, it is added to the top bar
        // as a right view.
        searchEditText = mViewModel.createQuantityInput(this, R.string.hint_search_pnp_goods)

        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each divider uses the line colour and is 2dp thick, converted to pixels.
        mViewDataBinding.recyclerView.addItemDecoration(DividerDecoration(getResColor(R.color.line), DensityUtils.dpToPx(2.0f)))
        mViewDataBinding.recyclerView.adapter = keywordSearchResultAdapter

        // 初始化历史记录
        mViewDataBinding.secondTagFlow.adapter = searchHistoryTagAdapter
        // 初始化热搜 Tag
        mViewDataBinding.firstTagFlow.adapter = searchFindTagAdapter

        // 配置顶部搜索栏
        StatusBarUtils.setStatusBarColor(this, android.graphics.Color.WHITE)
        StatusBarUtils.detectAndSetDarkMode(this)
        // The top bar is assembled from these params: the input on the right, a back button, and a
        // cancel text whose clicks go to SearchGoodsClickListener.
        val params = TopBarBuilder.Params(this)
        params.appendRightView(searchEditText)
        params.addBackButton(R.drawable.ic_back_black)
        params.addCenterText(R.string.cancel, SearchGoodsClickListener(this))
        params.backgroundRes = R.drawable.shape_main_color_bottom_corners_10dp
        // From here on bar is non-null, so the later !! calls rely on this assignment.
        if (params.bar == null) {
            params.bar = TopBarView(params.context)
        }
        // A bar that is itself a Params object is also replaced with a new TopBarView.
        if (params.bar is TopBarBuilder.Params) {
            params.bar = TopBarView(params.context)
        }
        params.bar!!.setTitleRes(params.titleRes)
        params.bar!!.setTitleColor(params.titleColor)
        val backgroundColor = params.backgroundColor
        // A colour of 0 counts as unset here, while backgroundColorRes and backgroundRes use -1.
        if (backgroundColor != 0) {
            params.bar!!.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = params.backgroundColorRes
        if (backgroundColorRes != -1) {
            params.bar!!.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = params.backgroundRes
        if (backgroundRes != -1) {
            params.bar!!.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = params.background
        if (backgroundDrawable != null) {
            params.bar!!.setBarBackground(backgroundDrawable)
        }
        for (view in params.leftViews) {
            params.bar!!.addLeftView(view)
        }
        for (view in params.rightViews) {
            params.bar!!.addRightView(view)
        }
        for (view in params.centerViews) {
            params.bar!!.addCenterView(view)
        }
        // Only a View top bar is inserted into the container, at params.insertIndex.
        if (params.bar is View) {
            val topBarLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val topBarView = params.bar as View
            topBarView.layoutParams = topBarLayoutParams
            params.container.addView(topBarView, params.insertIndex)
        }
        // 搜索框所在容器撑满宽度
        val group = searchEditText.parent as ViewGroup
        val layoutParams = group.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        group.layoutParams = layoutParams

        // 获取热搜关键字
        val hotObservable = HttpClient.request("fronted/goods/hot")
            .asObservable(HotKeywordParser())
            .compose(RxSchedulers.ioToMain())
        val hotObserver = HotKeywordObserver(mViewModel)
        hotObservable.subscribe(hotObserver)
        mViewModel.addDisposable(hotObserver)
    }

    override fun initListener() {
        // 接受输入
        searchEditText.setOnKeyListener { v, keyCode, key ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && key.action == KeyEvent.ACTION_DOWN) {
                goToSearchList()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // 监听文字发生改变
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every change, including clearing the text, calls search(), so each keystroke either
            // sends a new request or empties the result list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                search()
            }
        })
        // 设置清空搜索历史
        mViewDataBinding.secondTextView.setOnClickListener {
            // Once the key is removed, the re-read below finds nothing and yields an empty list,
            // which clears the history tags.
            StorageManager.mStorageStrategy.remove(SHARED_PREFERENCES_SEARCH_RECORD)
            mViewDataBinding.contentLayout.visibility = View.GONE

            mViewDataBinding.secondTagFlow.visibility = View.GONE
            searchHistoryTagAdapter.items = StorageManager.mStorageStrategy.getStringSet(SHARED_PREFERENCES_SEARCH_RECORD, null)?.let { ArrayList(it) } ?: ArrayList()
            searchHistoryTagAdapter.notifyDataChanged()
        }
        // 历史搜索记录点击搜索
        mViewDataBinding.secondTagFlow.setOnTagClickListener(TagClickListener(this, TagClickListener.TAG_SEARCH_HISTORY))
        // 搜索热搜点击搜索
        mViewDataBinding.firstTagFlow.setOnTagClickListener(TagClickListener(this, TagClickListener.TAG_SEARCH_HOT))
        // 搜索结果点击
        keywordSearchResultAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { view, data, position ->
            val item = data as KeywordSearchResult
            GoodsDetailActivity.start(this, item.id)
        }

        // 搜索到的热搜
        mViewModel.getListLiveData(String::class.java).observe(this, Observer {
            val result = it.result as List<String>
            val show = if (result.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mViewDataBinding.firstTextView.visibility = show
            mViewDataBinding.firstTagFlow.visibility = show
            searchFindTagAdapter.items = result
            searchFindTagAdapter.notifyDataChanged()
        })
        // 搜索结果
        mViewModel.getListLiveData(KeywordSearchResult::class.java).observe(this, Observer {
            val result = it.result as List<KeywordSearchResult>
            keywordSearchResultAdapter.items = result
            keywordSearchResultAdapter.notifyDataSetChanged()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the session-wide lastSearchKeyword when this screen is destroyed.
        lastSearchKeyword = null
    }

    /**
     * History is re-read each time the screen becomes visible, so entries saved or cleared
     * meanwhile appear here; a missing key gives an empty list and hides the area.
     */
    override fun onVisible() {
        // 进行区域显示
        val history = StorageManager.mStorageStrategy.getStringSet(SHARED_PREFERENCES_SEARCH_RECORD, null)?.let { ArrayList(it) } ?: ArrayList()
        val show = if (history.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 体现到历史区域层级上
        mViewDataBinding.contentLayout.visibility = show
        mViewDataBinding.secondTagFlow.visibility = show
        // 配置到 Tag 内
        searchHistoryTagAdapter.items = history
        // 配置到 Tag
        searchHistoryTagAdapter.notifyDataChanged()
    }

    fun goToSearchList() {
        // The text is trimmed, so input of only spaces counts as empty and shows the error hint.
        val keyword = searchEditText.text.toString().trim()

        if (!keyword.isNullOrEmpty()) {
            // 有内容才进行下个页面跳转，并保存搜索记录
            val storedHistory = StorageManager.mStorageStrategy.getStringSet(SHARED_PREFERENCES_SEARCH_RECORD, null)
            // The stored set is copied into a mutable list so the keyword can be appended and the
            // list trimmed.
            var searchHistory = if (storedHistory == null) ArrayList<String>() else ArrayList(storedHistory)
            // 添加到现有的末尾
            searchHistory.add(keyword)
            // 超过 50 条时
            if (searchHistory.size > 50) {
                // 截取最后 50 条数据
                val lastRecords = searchHistory.subList(searchHistory.size - 50, searchHistory.size)
                searchHistory = ArrayList()
                searchHistory.addAll(lastRecords)
            }
            // 去重后保存
            StorageManager.mStorageStrategy.putStringSet(SHARED_PREFERENCES_SEARCH_RECORD, LinkedHashSet(searchHistory))

            // 重置历史记录 UI
            searchHistoryTagAdapter.items = StorageManager.mStorageStrategy.getStringSet(SHARED_PREFERENCES_SEARCH_RECORD, null)?.let { ArrayList(it) } ?: ArrayList()
            searchHistoryTagAdapter.notifyDataChanged()

            // 跳转到目标
            GoodsListActivity.launchWithKeyword(this@SearchGoodsActivity, keyword)
        } else {
            HintToaster.showHintRes(R.string.inputEmpty, HintStatus.ERROR)
        }
    }

    /**
     * Updates the live result list for the current input: blank input hides and empties it; any
     * other input requests matches from fronted/goods/keyword.
     */
    private fun search() {
        // 获取输入内容
        val keyword = searchEditText.text.toString().trim()
        // 无输入时隐藏搜索结果列表
        mViewDataBinding.recyclerView.visibility = if (TextUtils.isEmpty(keyword)) {
            // INVISIBLE hides the list but keeps its place in the layout, unlike GONE.
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        if (TextUtils.isEmpty(keyword)) {
            // 无内容时清空搜索结果
            val items = keywordSearchResultAdapter.items
            if (items != null) {
                items.clear()
                // 通知列表数据发生改变
                keywordSearchResultAdapter.notifyDataSetChanged()
            }
        } else {
            // 按关键字搜索商品
            val request = HttpClient.request("fronted/goods/keyword")
            request.addParam("keyword", keyword)
            val observable = request.asObservable(KeywordSearchParser())
                .compose(RxSchedulers.ioToMain())
            // The observer is given both the view model and the keyword this request was sent for.
            val observer = KeywordSearchObserver(mViewModel, keyword)
            observable.subscribe(observer)
            mViewModel.addDisposable(observer)
        }
    }
}
