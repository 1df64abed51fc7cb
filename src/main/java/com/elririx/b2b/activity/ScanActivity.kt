/*
 * Runs a camera scan screen that sends each decoded text one of two ways. Texts with the login
 * prefix go to a server status call if the stored login flag is set, or to the login screen if
 * not; every other text is looked up as a goods barcode. Request results come back through the
 * view model's live data, where the observers set up in initListener open the next screen and
 * finish this one, or restart scanning. Continuous scanning is paused before each request or
 * navigation and resumed by the Any observer or by onResume after a login detour.
 */
package com.elririx.b2b.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.request.GoodsDetailResultType1
import app.api.request.TextResultType
import app.callbacks.ScanViewSetup
import app.http.EasyHttp as HttpApi
import app.http.rx.RxSchedulers as RxTransformers
import app.observer.GoodsDetailObserver
import app.observer.StringResultObserver
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.scan.ScanCodeUtils
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.widget.ViewfinderView

class ScanActivity : BaseActivity<GoodsViewModel>() {

    /**
     * Holds the remoteView that is paused and resumed throughout; being lateinit, any use before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mScanCodeUtils: ScanCodeUtils

    /**
     * Set only when a scan sent the user to login, so onResume restarts scanning once for that
     * case and leaves a scan paused for a pending request alone.
     */
    private var mPausedForLogin = false

    override fun getLayoutResId() = R.layout.activity_scan

    override fun onResume() {
        super.onResume()
        if (mPausedForLogin) {
            mPausedForLogin = false
            mScanCodeUtils.remoteView.resumeContinuouslyScan()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        val vfvScan = findViewById<ViewfinderView>(R.id.vfv_scan)
        // the scanner is set up once the viewfinder has been laid out
        vfvScan.post(ScanViewSetup(this, savedInstanceState))
        StatusBarUtils.setTranslucentStatus(this)
        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.top_bar_text_scan_revoke)
        builder.addBackButton(R.drawable.ic_back)
        // Color.WHITE is nonzero, so the backgroundColor check below applies it; a value of 0
        // leaves the bar's own background.
        builder.backgroundColor = Color.WHITE
        // create the bar view and apply the collected settings to it
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        if (builder.bar is TopBarBuilder.Params) {
            builder.bar = TopBarView(builder.context)
        }
        // The two checks above assign a fresh TopBarView when bar is null, so the assertion holds
        // here.
        val bar = builder.bar!!
        bar.setTitleRes(builder.titleRes)
        bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        if (backgroundColor != 0) {
            bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = builder.backgroundColorRes
        // -1 marks an unset colour resource or background resource, leaving the bar's default.
        if (backgroundColorRes != -1) {
            bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = builder.backgroundRes
        if (backgroundRes != -1) {
            bar.setBackgroundRes(backgroundRes)
        }
        val background = builder.background
        if (background != null) {
            bar.setBarBackground(background)
        }
        for (view in builder.leftViews) {
            bar.addLeftView(view)
        }
        for (view in builder.rightViews) {
            bar.addRightView(view)
        }
        for (view in builder.centerViews) {
            bar.addCenterView(view)
        }
        // Only a View can be sized and added; it spans the full width and wraps its height.
        if (bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            bar.layoutParams = params
            // The bar is inserted at builder.insertIndex in the container, not appended.
            builder.container.addView(bar, builder.insertIndex)
        }
    }

    override fun initListener() {
        // A goods detail result opens that item's detail page by its id and closes the scanner, so
        // no further scans follow.
        mViewModel.getLiveData(GoodsDetail::class.java).observe(this, Observer {
            GoodsDetailActivity.start(this, it.result.id)
            this@ScanActivity.finish()
        })
        // The string result carries the scanned login code, which is handed to the front login
        // screen under the CODE extra.
        mViewModel.getLiveData(String::class.java).observe(this, Observer {
            val code: String = it.result
            val intent = Intent(this, FrontLoginActivity::class.java)
            intent.putExtra("CODE", code)
            startActivity(intent)
            this.finish()
        })
        // A result delivered under Any restarts the scan that onScanResult paused before sending
        // its request.
        mViewModel.getLiveData(Any::class.java).observe(this, Observer {
            mScanCodeUtils.remoteView.resumeContinuouslyScan()
        })
    }

    fun onScanResult(text: String) {
        // For example, a text made of this prefix plus any suffix takes the login branch, while a
        // plain product barcode goes to the goods lookup.
        if (text.startsWith("JYQRCODELOGIN:")) {
            // False is the default, so a missing flag counts as logged out.
            val isLogin = StorageManager.mStorageStrategy.getBoolean("LOGIN_STATUS", false)
            if (isLogin) {
                // Pausing first stops the camera from decoding the same code again while the
                // request is in flight.
                mScanCodeUtils.remoteView.pauseContinuouslyScan()
                val viewModel = mViewModel
                // switch the scan status of the login code on the server
                val observer = HttpApi.post("fronted/scan/status/cutover")
                        .params("uniqueCode", text)
                        .execute(TextResultType())
                        .compose(RxTransformers.applySchedulers())
                        .subscribeWith(StringResultObserver(viewModel, text))
                // The subscription is handed to the view model, which holds it from here on.
                viewModel.addDisposable(observer)
            } else {
                // Scanning pauses while the login screen is shown and resumes when this screen
                // returns.
                mScanCodeUtils.remoteView.pauseContinuouslyScan()
                mPausedForLogin = true
                LoginActivity.start(this)
            }
        } else {
            // The whole scanned text is sent as the barcode, and the request's status is also
            // passed to viewModel.statusEvent.
            mScanCodeUtils.remoteView.pauseContinuouslyScan()
            val viewModel = mViewModel
            // look up the goods by the scanned barcode
            val observer = HttpApi.get("fronted/goods/barcode")
                    .params("barcode", text)
                    .execute(GoodsDetailResultType1())
                    .compose(RxTransformers.applySchedulers())
                    .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                    .subscribeWith(GoodsDetailObserver(viewModel))
            viewModel.addDisposable(observer)
        }
    }
}
