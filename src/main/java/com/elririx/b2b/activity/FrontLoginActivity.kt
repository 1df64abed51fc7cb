/*
 * Asks the user to confirm a login that was started by scanning a code. The code comes from the
 * "CODE" intent extra. Confirm posts it as "uniqueCode", together with the stored user's id, to
 * "fronted/scan/submit", and GoodsVoidObserver handles the reply with the view model. A Void value
 * on the view model's LiveData then shows a success toast and closes the page, while cancel simply
 * closes it. The page opens and closes with fade animations under a white top bar that has a close
 * icon.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.observer.GoodsVoidObserver
import app.api.request.PlainResultType18
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.shape.ShapeButton
import com.elririx.b2b.R
import com.elririx.b2b.entity.UserInfo
import com.elririx.b2b.vm.GoodsViewModel
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import app.http.EasyHttp
import app.util.json.JsonUtils
import app.topbar.TopBarBuilder

class FrontLoginActivity : BaseActivity<GoodsViewModel>() {

    companion object

    /**
     * The extra is read lazily, on the first tap of confirm; if it is missing, confirm does
     * nothing.
     */
    private val code: String? by lazy { intent.getStringExtra("CODE") }
    /**
     * The buttons are looked up lazily, on first use in initListener.
     */
    private val confirmButton: ShapeButton by lazy { findViewById<ShapeButton>(R.id.btn_confirm_login) }
    private val cancelButton: TextView by lazy { findViewById<TextView>(R.id.tv_cancel_login) }

    override fun getLayoutResId(): Int = R.layout.activity_frontend_login

    /**
     * The new page fades in, and the previous page gets no exit animation (0).
     */
    override fun overridePendingOpen() {
        overridePendingTransition(R.anim.activity_alpha_open, 0)
    }

    override fun overridePendingClose() {
        overridePendingTransition(0, R.anim.activity_alpha_close)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        TopBarBuilder.Params(this).apply {
            addBackButton(R.drawable.icon_close_black)
            // A white background color is not 0, so it passes the check below and is applied to
            // the bar.
            backgroundColor = Color.WHITE
            if (bar == null) {
                bar = TopBarView(context)
            }
            if (bar is TopBarBuilder.Params) {
                bar = TopBarView(context)
            }
            bar?.setTitleRes(titleRes)
            bar?.setTitleColor(titleColor)
            if (backgroundColor != 0) {
                bar?.setBarBackgroundColor(backgroundColor)
            }
            if (backgroundColorRes != -1) {
                bar?.setBackgroundColorRes(backgroundColorRes)
            }
            if (backgroundRes != -1) {
                bar?.setBackgroundRes(backgroundRes)
            }
            val drawable = background
            if (drawable != null) {
                bar?.setBarBackground(drawable)
            }
            for (view in leftViews) {
                bar?.addLeftView(view)
            }
            for (view in rightViews) {
                bar?.addRightView(view)
            }
            for (view in centerViews) {
                bar?.addCenterView(view)
            }
            // Only a view-based bar is placed into the page layout
            if (bar is View) {
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val barView = bar as View
                barView.layoutParams = layoutParams
                container.addView(barView, insertIndex)
            }
        }
    }

    override fun initListener() {
        confirmButton.setOnClickListener {
            // Inside run, this is the scanned code string, which is sent as uniqueCode.
            code?.run {
                val request = EasyHttp.post("fronted/scan/submit")
                // The user is read from storage under "USER_INFO" with a null default, so with no
                // stored user the id parameter is null.
                val userInfo = StorageManager.mStorageStrategy.getParcelable("USER_INFO", UserInfo::class.java, null)
                request.params("id", userInfo?.id)
                request.params("uniqueCode", this)
                // This request is not linked to statusEvent, so no loading or error state is
                // shown; only the Void LiveData below acts on success.
                mViewModel.addDisposable(request.observeAs(PlainResultType18())
                        .compose(JsonUtils.ioMainTransformer())
                        .subscribeWith(GoodsVoidObserver(mViewModel)))
            }
        }
        cancelButton.setOnClickListener { finish() }
        // On success a toast is shown before the page closes.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {
            HintToaster.showHintRes(R.string.text_front_login_succeed, HintStatus.SUCCESS)
            finish()
        })
    }
}
