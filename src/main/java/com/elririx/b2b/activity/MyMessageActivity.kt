/*
 * Shows the user's messages as a paged list, deletes one on long press, and marks all of them as
 * read whenever the screen becomes visible. init builds the top bar and the confirmation dialog,
 * then calls requestData. requestData fetches the page at pageIndex, 20 items per page, and hands
 * the response to MessageLoadObserver. The view model's MessageItem list live data then drives the
 * adapter, the empty state and the top bar's center item. Every request's observer is passed to
 * the view model's addDisposable.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.api.request.PlainResultType as DeleteResultType
import app.api.request.MessageListResultType
import app.api.request.PlainResultType as ReadAllResultType
import app.callbacks.MyMessageDeleteClickListener
import app.callbacks.MyMessageHintClickListener
import app.dialog.CustomDialog
import app.observer.EmptyRequestObserver
import app.observer.MessageLoadObserver
import app.observer.MessageRemoveObserver
import app.handlers.SelectionState as StatusConfig
import app.status.ViewStateBase as StatusAdapter
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import app.topbar.TopBarBuilder
import app.list.transform.LoadingFinallyTransformer
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.base.AppListActivity
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.MyMessageRvAdapter
import com.elririx.b2b.entity.MessageItem
import com.elririx.b2b.vm.MessageViewModel
import app.ext.AnkoHelper.getColor as getResColor

// 我的消息
class MyMessageActivity : AppListActivity<MessageViewModel>() {
    /**
     * Created once and reused; the list observer replaces its items wholesale on every emission.
     */
    private val adapter = MyMessageRvAdapter()
    private lateinit var topBar: TopBarBuilder
    /**
     * Public and lateinit: it is assigned in init, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hintDialog: CustomDialog

    /**
     * Turns on the empty state with this screen's own image and text.
     */
    override fun getStatusAdapter(): StatusAdapter {
        val statusConfig = StatusConfig()
        statusConfig.emptyEnabled = true
        statusConfig.emptyImageRes = R.drawable.img_empty_message
        statusConfig.emptyTextRes = R.string.myMessageActivity_empty_text
        return statusConfig
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        StatusBarUtils.setTranslucentStatus(this)

        val topBarParams =
                TopBarBuilder.Params(this)
                        .addRightTextRes(R.string.oftenBuyRecordActivity_topBar_right_button)
                        .addBackButton(R.drawable.controller_return)
                        .addCenterText(R.string.myMessageActivity_topBar_center_text,
                                MyMessageHintClickListener(
                                        this))
                        .setBackgroundRes(R.drawable.bg_gradient)
        topBar = TopBarBuilder(topBarParams)
        // Center item 0 starts hidden; only the list observer shows it, and only for a non-empty
        // result.
        topBar.setCenterVisibility(0, View.INVISIBLE)

        // The title uses the hint string and the message uses the delete string; the negative
        // button carries the confirm label together with the delete listener.
        val dialogParams = CustomDialog.Params(this)
                .apply { title = getString(R.string.app_hint) }
                .apply { message = getString(R.string.delete) }
                .apply { negativeText = getString(R.string.confirm)
                        // The qualified this is needed because inside apply a bare this is the
                        // Params object.
                        negativeListener = MyMessageDeleteClickListener(this@MyMessageActivity) }
        hintDialog = dialogParams.build()

        // Called after topBar is assigned, since the list observer reads topBar when results
        // arrive.
        requestData()
    }

    override fun initRrl() {
        super.initRrl()

        rrlList.setRecyclerViewPaddingTop(20)
        rrlList.setBackgroundColor(getResColor(R.color.background))
        // The 30 dp divider height is converted to pixels for the decoration.
        rrlList.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(30f)))
        rrlList.setAdapter(adapter)
    }

    override fun initListener() {
        super.initListener()

        adapter.onItemLongClickListener = object : BaseRvAdapter.OnItemLongClickListener<MessageItem> {

            override fun onItemLongClick(view: View?, item: MessageItem, position: Int) {
                val viewModel = mViewModel

                // The position comes from the adapter, but the id is read from
                // viewModel.messages. A position of -1, or one equal to or beyond that list's
                // size, is skipped so no request goes out.
                if (position >= 0 && position < viewModel.messages.size) {
                    val id = viewModel.messages[position].id.toString()

                    // The message id travels as a header, and setLiveEvent reports the request
                    // state through the view model's statusEvent.
                    val request = HttpRequests.postForm("fronted/notice/delete/id")
                            .header("id", id)
                            .observeAs(DeleteResultType())
                            .compose(JsonUtils.ioMainTransformer())
                            .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                    // The observer receives the same position that was bounds-checked above.
                    val observer = MessageRemoveObserver(viewModel, position)
                    request.subscribe(observer)
                    viewModel.addDisposable(observer)
                }
            }
        }

        // On each emission, an empty result hides the center item and shows the empty view, and a
        // non-empty one shows the center item again.
        mViewModel.getListLiveData(MessageItem::class.java).observe(this, Observer {
            topBar.setCenterVisibility(
                    0,
                    if (it.result.isEmpty()) View.INVISIBLE else View.VISIBLE)

            adapter.items = it.result
            // The whole list is redrawn because the item list was swapped, not edited.
            adapter.notifyDataSetChanged()

            if (it.result.isEmpty()) {
                showEmpty()
            }
        })
    }

    override fun requestData() {
        val viewModel = mViewModel

        // pageIndex is read once, so the request header and the observer agree on the page even if
        // pageIndex changes before the response arrives.
        val page = pageIndex

        val request = HttpRequests.get("fronted/notice/page")
                .header("pageNumber", page)
                .header("pageSize", 20)
                .observeAs(MessageListResultType())
                .compose(LoadingFinallyTransformer(viewModel))
        val observer = MessageLoadObserver(
                viewModel,
                page
        )
        request.subscribe(observer)
        viewModel.addDisposable(observer)
    }

    /**
     * Runs on every onVisible, so the read_all post goes out each time the screen becomes visible;
     * its response goes to EmptyRequestObserver.
     */
    override fun onVisible() {
        val viewModel = mViewModel

        // 我的消息 - 全部标记为已读
        val request = HttpRequests.postForm("fronted/notice/update/read_all")
                .observeAs(ReadAllResultType())
                .compose(JsonUtils.ioMainTransformer())
        val observer = EmptyRequestObserver()
        request.subscribe(observer)
        viewModel.addDisposable(observer)
    }

}
