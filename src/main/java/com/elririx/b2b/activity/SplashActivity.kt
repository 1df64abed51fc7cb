/*
 * Splash screen that asks for privacy consent on first launch and otherwise goes straight to the
 * main screen. A stored "FIRST_IN" boolean chooses the path. Agreeing stores false so later
 * launches skip the dialog, and disagreeing closes the activity. Both routes to the main screen go
 * through startMain.
 */
package com.elririx.b2b.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.dialog.PrivacyDialog
import app.ext.AnkoHelper
import app.session.SharedInstanceHolder
import app.util.AppContextHolder
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import com.tencent.bugly.crashreport.CrashReport

class SplashActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun overridePendingOpen() = overridePendingTransition(0, 0)

    override fun overridePendingClose() = overridePendingTransition(0, 0)

    override fun init(savedInstanceState: Bundle?) {
        // When the splash is not the task root and was brought to the front, a task is already
        // running, so the splash finishes and the existing screens stay in place instead of the
        // flow starting again.
        if (!isTaskRoot) {
            val intent = intent
            if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish()
                return
            }
        }

        StatusBarUtils.setTranslucentStatus(this)

        val privacyDialog = PrivacyDialog(this)
        privacyDialog.listener = object : PrivacyDialog.Listener {
            override fun onDisagree() {
                finish()
            }

            override fun onAgree() {
                //首次启动为false
                StorageManager.mStorageStrategy.putBoolean("FIRST_IN", false)
                startMain()
            }
        }
        // Defaults to true, so a fresh install with nothing stored shows the dialog.
        val firstIn = StorageManager.mStorageStrategy.getBoolean("FIRST_IN", true)
        if (firstIn) {
            //显示同意
            privacyDialog.dialog.show()
        } else {
            //不为第一次
            startMain()
        }

    }

    fun startMain() {
        // 设置实例
        SharedInstanceHolder.instance
        val params = CrashReport.UserStrategy(this).apply {
            appVersion = AnkoHelper.appVersionName()
            appPackageName = AppContextHolder.getAppContext().packageName
            appChannel = "APP"
        }
        // Crash reporting starts only here, so it never starts before consent has been given on
        // the first launch.
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            false, params)
        startAct(MainActivity::class.java)
        // Finishing keeps the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }
    //屏蔽返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so the consent dialog cannot be bypassed with it; disagreeing is the
        // way out.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
