/*
 * Shows one web page in a generic screen: start packs a toolbar title, URL and share flag into the
 * intent extras, handleExtras reads them back, and initData builds the toolbar, creates the
 * WebViewHelper whose web view fills the content frame, and then loads the URL through onRetry.
 * Page callbacks drive the base screen's states: a load error shows the error view and low
 * progress shows the loading view. Each link the page tries to open is handed to UrlInterceptor,
 * and the helper is passed the resume, pause and destroy lifecycle calls.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_core.utils.web.WebViewHelper;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.util.UrlInterceptor;

/**
 * 通用的webView的Activity
 */

public class WebViewActivity extends PyActivity {

    /**
     * Bound by the generated binding class; initWebHelper adds the helper's web view into it.
     */
    @BindView(R.id.content_fl)
    FrameLayout mContentFl;
    // 会显示在 toolbar 上
    private String title;
    // 需要加载的url
    private String url;

    // 当前是否需要分享
    private boolean isShare;
    /**
     * Created in initWebHelper; the lifecycle methods below check for null before forwarding to
     * it.
     */
    private WebViewHelper webHelper;

    @Override
    public void onResume() {
        super.onResume();
        if (webHelper != null) {
            webHelper.onResume();
        }
    }

    /**
     * The keys must match those read in handleExtras, where a missing or null title or URL comes
     * back as an empty string, so onRetry then loads nothing.
     */
    public static void start(Context context, String title, String url, boolean isShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_URL", url);
        bundle.putBoolean("BUNDLE_IS_SHARE", isShare);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        title = bundle.getString("BUNDLE_TITLE", "");
        url = bundle.getString("BUNDLE_URL", "");
        isShare = bundle.getBoolean("BUNDLE_IS_SHARE", false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        initWebHelper();
        // Must come after initWebHelper, because onRetry loads through webHelper's web view.
        onRetry();
    }

    private void initToolbar() {
        View view = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = view.findViewById(R.id.tool_bar);
        TextView titleTv = view.findViewById(R.id.title_tv);
        toolBarLayout.addView(view);
        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv, ResourceUtils.getColor(R.color.black_2f2f2f), title, -1);
    }

    private void initWebHelper() {
        webHelper = new WebViewHelper(this);
        webHelper.init();
        webHelper.setCallback(new WebViewHelper.Callback() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {

            }

            @Override
            public void onReceivedError() {
                showError();
            }

            @Override
            public void onProgressChanged(int t) {
                // 进度较低时显示加载中，超过阈值后隐藏
                if (t <= scrollThreshold && !scrolledPast) {
                    // The flag lets this branch run once per load: progress 5 shows the loader and
                    // sets the flag, so later values up to 10 skip it; once progress passes 10,
                    // for example at 40, the else branch hides the loader.
                    showLoading();
                    scrolledPast = true;
                }
                else if (t > scrollThreshold && scrolledPast) {
                    hideLoading();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                // Whether each link is handled is left to UrlInterceptor, given this activity and
                // an empty second argument.
                return UrlInterceptor.intercept(WebViewActivity.this, "", url);
            }
        });
        View webView = webHelper.getWebView();
        mContentFl.addView(webView);
    }

    @Override
    public void onRetry() {
        if (!TextUtils.isEmpty(url)) {
            // Cleared so the loading view can show again for this load, as on a retry after
            // showError.
            scrolledPast = false;
            webHelper.getWebView().loadUrl(url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webHelper != null) {
            webHelper.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The helper is torn down before super.onDestroy runs.
        if (webHelper != null) {
            webHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * Progress state read by onProgressChanged; onRetry clears the flag before each load.
     */
    private boolean scrolledPast = false;
    private int scrollThreshold = 10;
}
