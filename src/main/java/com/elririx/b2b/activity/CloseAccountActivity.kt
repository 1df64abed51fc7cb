/*
 * Shows an account closing page in a web view and leads the user through two confirmation dialogs
 * before logging out. init builds a top bar with a cancel text and a back icon bound to
 * CloseAccountClickListener. It then loads the page into the frame layout and builds both
 * non-cancelable dialogs ahead of time. initListener makes the text view open the first dialog.
 * That dialog's button shows the second, whose button logs out with false and finishes the
 * activity. The dialogs reach each other only through the mHintDialog fields, which
 * ActionClickListener reads at click time.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.callbacks.CloseAccountClickListener
import app.dialog.CustomDialog
import app.session.LoginManager
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.base.utils.WebViewUtil
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityCloseAccountBinding

class CloseAccountActivity : DataBindingActivity<BaseViewModel, ActivityCloseAccountBinding>() {

    /**
     * Shown from the text view; null until init builds it, and the safe calls on it then skip the
     * show.
     */
    var mHintDialog1: CustomDialog? = null
    /**
     * Opened by the first dialog's button; its own button ends the flow with logout.
     */
    var mHintDialog2: CustomDialog? = null
    /**
     * Created on first access in init; there its webView is added to the layout and then loads the
     * page, so both uses share one instance.
     */
    private val webViewUtil: Lazy<WebViewUtil> = lazy {
        WebViewUtil(this)
    }
    private val url = "http://m.shop.example/pages/article?id=75"

    override fun getLayoutResId(): Int {
        return R.layout.activity_close_account
    }

    override fun init(bundle: Bundle?) {
        StatusBarUtils.detectAndSetDarkMode(this)

        val topBarParams = TopBarBuilder.Params(this)
        topBarParams.addRightTextRes(R.string.cancel)
        // The left icon gets CloseAccountClickListener with this activity, rather than the plain
        // back button used on the password screen.
        topBarParams.addLeftIcon(R.drawable.xxfq_0003_bt_back_icon, CloseAccountClickListener(this))
        topBarParams.backgroundRes = R.drawable.rectangle_ffffff
        // build the top bar and attach it to its parent
        if (topBarParams.bar == null) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        // Same replacement rule as the null case: a bar slot holding the Params object gets a new
        // TopBarView.
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = topBarParams.background
        if (backgroundDrawable != null) {
            topBarParams.bar.setBarBackground(backgroundDrawable)
        }
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        if (topBarParams.bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val topBarView = topBarParams.bar as View
            topBarView.layoutParams = params
            topBarParams.container.addView(topBarView, topBarParams.insertIndex)
        }

        // The web view has clipToPadding turned off and is added to the frame layout before the
        // page is loaded into it.
        mViewDataBinding.frameLayout.addView(webViewUtil.value.webView.apply { clipToPadding = false })
        webViewUtil.value.webView.loadUrl(url)

        // The second dialog is built first. The build order does not matter, because the first
        // dialog's listener reads mHintDialog2 only when clicked.
        val hintDialog2Params = CustomDialog.Params(this)
        hintDialog2Params.title = getString(R.string.close_account_title)
        hintDialog2Params.message = "\u6211\u4eec\u5c06\u572815\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u60a8\u7684\u6ce8\u9500\u7533\u8bf7\u6838\u67e5\u548c\u5904\u7406"
        // Neither back nor a touch outside cancels it, leaving the negative button as the way out
        // offered here.
        hintDialog2Params.cancelable = false
        hintDialog2Params.canceledOnTouchOutside = false
        val afterSaleNegativeText = getString(R.string.sure)
        // kind 0 makes this button log out and finish the activity.
        val afterSaleActionClickListener = ActionClickListener(0, this)
        hintDialog2Params.negativeText = afterSaleNegativeText
        hintDialog2Params.negativeListener = afterSaleActionClickListener
        mHintDialog2 = hintDialog2Params.build()

        val hintDialog1Params = CustomDialog.Params(this)
        hintDialog1Params.title = getString(R.string.close_account_title)
        hintDialog1Params.message = "\u6ce8\u9500\u540e\uff0c\u60a8\u5df2\u5b8c\u6210\u7684\u4ea4\u6613\u5c06\u65e0\u6cd5\u83b7\u5f97\u552e\u540e\u670d\u52a1\u5904\u7406"
        hintDialog1Params.cancelable = false
        hintDialog1Params.canceledOnTouchOutside = false
        val closeAccountNegativeText = getString(R.string.sure)
        // kind 1 makes this button open mHintDialog2.
        val closeAccountActionClickListener = ActionClickListener(1, this)
        hintDialog1Params.negativeText = closeAccountNegativeText
        hintDialog1Params.negativeListener = closeAccountActionClickListener
        mHintDialog1 = hintDialog1Params.build()
    }


    override fun initListener() {
        mViewDataBinding.textView.setOnClickListener {
            mHintDialog1?.dialog?.show()
        }
    }

    /**
     * One listener class serves both dialogs, switching on kind: 0 logs out and finishes, 1 shows
     * the second dialog, and any other value throws. For kinds 0 and 1, target must be a
     * CloseAccountActivity, or the cast throws.
     */
    class ActionClickListener(private val kind: Int, private val target: Any?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    val target = target as CloseAccountActivity
                    LoginManager.logout(target, false)
                    target.finish()
                }
                1 -> {
                    val target = target as CloseAccountActivity
                    target.mHintDialog2?.dialog?.show()
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

}
