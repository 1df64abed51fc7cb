/*
 * Hosts a WebView from WebViewHelper inside mContentFl and loads the page address that
 * ProductFragment stores in the host ProductActivity. When a page starts loading, the fragment
 * shows a loading indicator and schedules a task that hides it after a delay. The indicator is
 * hidden by whichever comes first: progress passing a threshold, or the delayed task.
 * pendingAutoLoad, guarded by autoLoadLock, ensures only one of the two calls hideLoading.
 * autoLoadGeneration turns a timer left over from an earlier page start into a no-op. Lifecycle
 * calls are forwarded to the helper, and onDestroy stops the executor.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.m_core.utils.web.WebViewHelper;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.ui.mall.activity.ProductActivity;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 商品详情
 */
public class ProductDetailFragment extends BaseFragment {

    @BindView(R.id.content_fl)
    FrameLayout mContentFl;

    private WebViewHelper webHelper;
    private String url;
    private ProductActivity activity;

    //加载提示是否正在显示
    private boolean pendingAutoLoad = false;

    /**
     * Guards pendingAutoLoad and autoLoadGeneration, which are touched both by WebView callbacks
     * and by the executor thread.
     */
    private final Object autoLoadLock = new Object();
    /**
     * Incremented on each page start; a scheduled task keeps the value it saw and does nothing
     * once a newer page start has changed it.
     */
    private int autoLoadGeneration = 0;
    /**
     * Created on the first page start with one thread; shut down and set to null in onDestroy.
     */
    private ScheduledThreadPoolExecutor autoLoadExecutor;

    /**
     * Progress above this value hides the indicator early, e.g. 11 hides it while 10 does not.
     */
    private int scrollThreshold = 10;

    /**
     * Delay before the scheduled task hides an indicator that is still showing.
     */
    private int delaySeconds = 4;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductActivity) {
            // initData reads the page address from this field, so the fragment expects
            // ProductActivity as its host.
            activity = (ProductActivity) context;
        }
    }

    public static ProductDetailFragment newInstance() {
        return new ProductDetailFragment();
    }

    @Override
    public void initViews() {
        // The helper must exist before loadUrl2 runs, since loadUrl2 loads through its WebView.
        webHelper = new WebViewHelper(getContext());
        webHelper.init();
        webHelper.setCallback(new WebViewHelper.WebCallback() {
            @Override
            public void onPageStarted() {
                // The timer is scheduled before the flag is set; with a delay counted in seconds,
                // the flag is set long before the task reads it.
                scheduleAutoLoad();
                showLoading();
                synchronized (autoLoadLock) {
                    pendingAutoLoad = true;
                }
            }

            @Override
            public void onReceivedError() {
                showError();
            }

            @Override
            public void onProgressChanged(int progress) {
                // Whichever path first sees pendingAutoLoad true clears it and hides the
                // indicator; the other path returns early, so hideLoading runs once per page
                // start.
                if (progress > scrollThreshold) {
                    synchronized (autoLoadLock) {
                        if (!pendingAutoLoad) return;
                        pendingAutoLoad = false;
                    }
                    hideLoading();
                }
            }

            @Override
            public void onPageFinished() {

            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                return false;
            }
        });
        mContentFl.addView(webHelper.getWebView());
    }

    //延迟后若加载提示仍在显示则将其隐藏
    private void scheduleAutoLoad() {
        final int generation;
        synchronized (autoLoadLock) {
            generation = ++autoLoadGeneration;
        }
        if (autoLoadExecutor == null) autoLoadExecutor = new ScheduledThreadPoolExecutor(1);
        autoLoadExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (autoLoadLock) {
                    // Skips if a later page start bumped the generation, or if the progress
                    // callback already hid the indicator.
                    if (generation != autoLoadGeneration || !pendingAutoLoad) return;
                    pendingAutoLoad = false;
                }
                hideLoading();
            }
        }, delaySeconds, TimeUnit.SECONDS);
    }

    @Override
    public void initData(@Nullable Bundle data) {
        super.initData(data);
        // ProductFragment passes productInfo.url to setProductName, so this value is the page
        // address.
        url = activity.getProductName();
        loadUrl2(url);
    }

    @Override
    public void loadData() {
        // Reloads only after an address has been set.
        if (!TextUtils.isEmpty(this.url)) loadUrl2(this.url);
    }

    public void loadUrl2(String url) {
        this.url = url;
        webHelper.getWebView().loadUrl(this.url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webHelper != null) webHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webHelper != null) webHelper.onPause();
    }
    @Override
    public void onDestroy() {
        activity = null;
        if (webHelper != null) webHelper.onDestroy();
        if (autoLoadExecutor != null) {
            // Cancels any pending hide task so it cannot run after destruction.
            autoLoadExecutor.shutdownNow();
            autoLoadExecutor = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

}
