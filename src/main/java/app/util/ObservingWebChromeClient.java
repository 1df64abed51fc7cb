/*
 * Forwards WebView chrome events to a shared WebViewUtil: each received title calls
 * onTitleReceived, and progress values go to its callback when one is set.
 */
package app.util;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calmero.lib.base.utils.WebViewUtil;

public class ObservingWebChromeClient extends WebChromeClient {

    public final WebViewUtil webViewUtil;

    public ObservingWebChromeClient(final WebViewUtil webViewUtil) {

        super();
        this.webViewUtil = webViewUtil;
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        webViewUtil.onTitleReceived();
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        // The callback is read on every event, so one set later still receives subsequent
        // progress.
        if (webViewUtil.callback != null) {
            webViewUtil.callback.onProgress(newProgress);
        }

    }
}
