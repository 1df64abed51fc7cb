/*
 * Shows the paged message list: initData sets up the toolbar, empty view, rich-text cache,
 * recycler view and refresh handling, then loads the first page through onRetry. The presenter
 * answers with showMessages, which hands each page to the injected adapter together with the
 * current page index. The RichText cache set up in initData is recycled in onDestroy.
 */
package com.elririx.b2b.ui.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.MessageAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.MessageComponentBuilder;
import com.elririx.b2b.di.module.MessageActivityModule;
import com.elririx.b2b.entity.MessageItem;
import com.elririx.b2b.mvp.contract.MessageContract;
import com.elririx.b2b.mvp.base.PyListActivity;
import com.elririx.b2b.mvp.presenter.MessagePresenter;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends PyListActivity<MessagePresenter> implements MessageContract.MessageView {
    /**
     * Filled by registerEventBus; initRecyclerView sets it on the list, so injection must happen
     * before initData runs.
     */
    @Inject
    MessageAdapter messageAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        // Layout that the state view shows when the list is empty; it takes effect because
        // useStateView returns true.
        setEmptyLayout(R.layout.status_message_empty_view);

        // Must run before the adapter renders rich text, and is paired with RichText.recycle in
        // onDestroy.
        RichText.initCacheDir(this);  // init RichText

        initRecyclerView();

        initRefreshAndScroll();

        // The same call serves the first load and the retry action of the state view.
        onRetry();
    }

    private void initToolbar() {
        View toolbarView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = toolbarView.findViewById(R.id.tool_bar);
        TextView titleTv = toolbarView.findViewById(R.id.title_tv);
        toolBarLayout.addView(toolbarView);
        // The toolbar is inflated without a parent and then added to toolBarLayout, the base
        // class's header container.
        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv, ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.message_center), -1);
    }

    private void initRecyclerView() {
        mRefreshLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black_f0f0f0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void registerEventBus() {
        MessageComponentBuilder.builder()
                .messageActivityModule(new MessageActivityModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRetry() {
        presenter.getMessages(pageIndex);
    }

    @Override
    public void showMessages(List<MessageItem> items) {
        // The page index goes with the items so the adapter knows which page they belong to.
        messageAdapter.setData(items, pageIndex);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity still exists.
        RichText.recycle();

        super.onDestroy();
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }
}
