/*
 * Loads the URL from the intent into a WebView wrapped by a StatusManager, which switches between
 * loading, content and error pages. init builds the status manager around webViewUtil's WebView,
 * with a retry that calls requestData. It then adds the manager's view to fl_web, builds the top
 * bar with the TITLE extra and a back icon, and starts the load. WebViewUtil callbacks drive the
 * state: page start shows loading and clears the error flag, an error only sets the flag, and page
 * finish picks the error or content page. The back key walks WebView history before reaching the
 * activity.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import app.callbacks.WebBackClickListener
import app.handlers.SelectionState
import app.status.StatusManager
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder as TopBar
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.base.utils.WebViewUtil
import com.elririx.b2b.R
import android.widget.FrameLayout

open class WebActivity : BaseActivity<BaseViewModel>() {
    private val fl_web: FrameLayout get() = findViewById(R.id.fl_web)

    companion object {
        const val URL = "URL"
        const val TITLE = "TITLE"
    }

    /**
     * Read on the first requestData. It is null when the extra is absent.
     */
    private val url by lazy {
        intent.getStringExtra(URL)
    }

    private var title: String? = null                                           //标题

    /**
     * web 加载加载失败后只展示错误页
     */
    private var loadError = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_web
    }

    /**
     * Assigned in init. The callbacks set in initListener use mTopBar, so init must run before any
     * page callback fires.
     */
    private lateinit var mStatusManager: StatusManager                     //状态页管理器

    private lateinit var mTopBar: TopBar                               //标题栏

    val webViewUtil: WebViewUtil by lazy {
        WebViewUtil(this)
    }

    override fun init(bundle: Bundle?) {
        title = intent.getStringExtra(TITLE)

        mStatusManager = StatusManager.StatusManagerBuilder(this, webViewUtil.webView).run {
            config = SelectionState()
            // Retry goes through requestData, so a subclass override of it also controls retries.
            defaultRetry = Runnable {
                requestData()
            }
            build()
        }

        fl_web.addView(mStatusManager.view)

        StatusBarUtils.setTranslucentStatus(this)
        mTopBar = TopBar.Params(this).apply {
            // The TITLE extra is shown as right-side text. When it is null or empty,
            // onReceivedTitle fills that slot with the page title.
            addRightText(title)
            addLeftIcon(R.drawable.ic_topbar_back, WebBackClickListener(this@WebActivity))
            backgroundRes = R.drawable.bg_top_bar
        }.let {
            TopBar(it)
        }

        requestData()
    }

    override fun initListener() {
        webViewUtil.callback = object : WebViewUtil.Callback {
            override fun onPageFinished() {
                // onError only sets a flag, so the final state is decided when the page
                // finishes.
                if (loadError) showFail() else showSuccess()
            }

            override fun onReceivedTitle(receivedTitle: String?) {
                // The page title is used only when no TITLE extra was given, whether null or
                // empty.
                if (TextUtils.isEmpty(title)) {
                    mTopBar.setRightText(receivedTitle)
                }
            }

            override fun onError() {
                loadError = true
            }

            override fun onPageStarted() {
                showLoading()
                // The flag is cleared on every page start, so a failed load followed by a good
                // reload ends on the content page.
                loadError = false
            }
        }
    }

    /**
     * For webView
     * @see [WebViewUtil]
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys other than back, or back when webViewUtil.goBack() returns false, reach super.
        if (keyCode != KeyEvent.KEYCODE_BACK || !webViewUtil.goBack()) {
            return super.onKeyDown(keyCode, event)
        }
        // When goBack succeeds, the event stops here and super is never called, so the activity
        // stays open.
        return false
    }

    /**
     * 加载链接
     */
    open fun requestData() {
        webViewUtil.webView.loadUrl(url)
    }

    /**
     * Both overrides keep the base class behaviour and then switch the status page.
     */
    override fun showFail() {
        super.showFail()
        mStatusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        mStatusManager.showContent()
    }
}
