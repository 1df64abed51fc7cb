/*
 * Routes WebView navigation, page and error events to WebViewUtil's callback, using its shared
 * redirected flag to hide page finishes that a redirect interrupted. A load starts with
 * onPageStarted clearing the flag; any navigation caught by shouldOverrideUrlLoading sets it, so
 * that page's onPageFinished is skipped; the next page's start clears it again, so only the final
 * page reports finishing.
 */
package app.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmero.lib.base.utils.WebViewUtil;

public class ObservingWebViewClient extends WebViewClient {

    public final WebViewUtil webViewUtil;

    public ObservingWebViewClient(final WebViewUtil webViewUtil) {
        super();

        this.webViewUtil = webViewUtil;
    }

    /**
     * A callback result of true means it handled the URL; false makes this client load the URL in
     * the same view, so true is returned on both paths and the WebView never handles it itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        webViewUtil.redirected = true;
        if (webViewUtil.callback != null) {
            boolean result = webViewUtil.callback.shouldOverrideUrl(url);
            if(result){
                return result;
            }else{
                view.loadUrl(url);
                return true;
            }

        }else{
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        webViewUtil.redirected = true;
        // On API 24+ this mirrors the string overload; below that, returning false lets the
        // WebView load the URL normally.
        if (Build.VERSION.SDK_INT >= 24) {
            String url = request.getUrl().toString();
            if (webViewUtil.callback != null) {
                boolean result = webViewUtil.callback.shouldOverrideUrl(url);
                if(result){
                    return result;
                }else{
                    view.loadUrl(url);
                    return true;
                }
            }else{
                view.loadUrl(url);
                return true;
            }

        } else {
            return false;
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {

        super.onPageStarted(view, url, favicon);

        // Cleared at every page start so this page's finish can be reported unless a navigation
        // follows.
        webViewUtil.redirected = false;
        if (webViewUtil.callback != null) {
            webViewUtil.callback.onPageStarted();
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);

        // Set means a navigation was caught after this page started, so its finish is not
        // reported.
        if (webViewUtil.redirected) {
            return;
        }
        if (webViewUtil.callback != null) {
            webViewUtil.callback.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {

        super.onReceivedError(view, errorCode, description, failingUrl);

        // On API 23+ the request-based overload reports errors, and its super call can reach this
        // one, so returning here keeps onError from firing twice.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }

        if (webViewUtil.callback != null) {
            webViewUtil.callback.onError();
        }

    }

    @TargetApi(23)
    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures are reported; errors for images, scripts and other subresources
        // are ignored.
        if (request.isForMainFrame() && webViewUtil.callback != null) {
            webViewUtil.callback.onError();
        }
    }
}
