package com.calmero.lib.base.utils

import android.content.Context
import android.webkit.WebView
import app.util.ObservingWebChromeClient
import app.util.ObservingWebViewClient

/**
 * Owns a WebView and reports its page events to callback.
 */
class WebViewUtil(context: Context) {

    val webView: WebView = WebView(context)

    @JvmField
    var callback: Callback? = null

    /**
     * Set when a URL is overridden and cleared when a page starts; ObservingWebViewClient reads it.
     */
    @JvmField
    var redirected = false

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ObservingWebViewClient(this)
        webView.webChromeClient = ObservingWebChromeClient(this)
    }

    /**
     * Steps back in the web history; false when there is nothing to go back to.
     */
    fun goBack(): Boolean = webView.canGoBack().also { if (it) webView.goBack() }

    fun onTitleReceived() {
        callback?.onReceivedTitle(webView.title)
    }

    interface Callback {
        fun onPageStarted()
        fun onPageFinished()
        fun onReceivedTitle(title: String?)
        fun onError()

        /**
         * True when the URL was handled here; otherwise the WebView loads it.
         */
        fun shouldOverrideUrl(url: String?): Boolean = false

        fun onProgress(progress: Int) {}
    }
}
