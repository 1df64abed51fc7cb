/*
 * Shows an app update prompt for an UpdateInfo passed in the intent, and starts the download once
 * the app is allowed to install packages. launch opens nothing while a DownloadActivity is on the
 * tracked activity stack, and prunes collected references while it scans. init fills in the update
 * text and hides the dismiss icon for forced updates. The update button either downloads at once,
 * or on API 26+ without install permission sends the user to the unknown-sources settings page and
 * resumes in onActivityResult. Forced updates also ignore the back key, and both open and close
 * transitions are disabled.
 */
package com.elririx.b2b.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.dialog.DownloadProgressCallback
import app.dialog.UpdateProgressDialog
import app.update.startDownload
import app.util.ActivityStack
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import com.elririx.b2b.entity.UpdateInfo
import android.widget.ImageView
import android.widget.TextView
import app.ext.onClick

class UpdateActivity : BaseActivity<BaseViewModel>() {
    private val tv_update_content: TextView get() = findViewById(R.id.tv_update_content)
    private val iv_dismiss: ImageView get() = findViewById(R.id.iv_dismiss)
    private val tv_update: TextView get() = findViewById(R.id.tv_update)
    companion object {
        const val UPDATE_INFO = "UPDATE_INFO"

        fun launch(context: Context, updateInfo: UpdateInfo) {
            /* 下载中，不弹更新界面 */
            val savedActivities = ActivityStack.getInstance().stack
            // Becomes true at the first live DownloadActivity entry. Matching is by simple class
            // name only, so any class with that simple name counts.
            var skip = false
            if (savedActivities != null) {
                val iterator = savedActivities.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next().get()
                    if (activity == null) {
                        // Entries whose activity has been garbage collected are dropped from the
                        // shared stack through the iterator, so removing them during the loop is
                        // allowed.
                        iterator.remove()
                        continue
                    }
                    if (activity.javaClass.simpleName == DownloadActivity::class.java.simpleName) {
                        skip = true
                        break
                    }
                }
            }
            if (skip) return
            val intent = Intent(context, UpdateActivity::class.java)
            // init reads this back with getParcelableExtra, so the extra only round-trips as a
            // Parcelable.
            intent.putExtra(UPDATE_INFO, updateInfo)
            context.startActivity(intent)
        }
    }


    override fun overridePendingOpen() {
        overridePendingTransition(0, 0)
    }

    override fun overridePendingClose() {
        overridePendingTransition(0, 0)
    }

    /**
     * 请求安装的code
     */
    val installRequestCode: Int = 100


    /**
     * Null until init reads the extra. Every use goes through a safe call, so with no extra the
     * update button does nothing.
     */
    private var updateInfo: UpdateInfo? = null

    /**
     * Created on the first download and reused afterwards, so repeated taps reset and reshow the
     * same dialog.
     */
    private val updateDialog by lazy { UpdateProgressDialog(this) }


    /**
     * 开始下载
     */
    fun startDownload() {
        // Resets progress to 0 and shows the dialog before the download starts. The three-argument
        // call below resolves to the imported app.update function, not to this method, and its
        // callback is bound to the same dialog.
        updateInfo?.run {
            val dialog = updateDialog
            dialog.updateInfo = this
            dialog.progressBar.progress = 0
            dialog.dialog.show()
            startDownload(dialog.context, dialog.updateInfo, DownloadProgressCallback(dialog))
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_update
    }

    override fun init(bundle: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        updateInfo = intent.getParcelableExtra(UPDATE_INFO)
        updateInfo?.run {
            tv_update_content.text = content
            // Forced updates hide the dismiss icon, and onBackPressed ignores back for them as
            // well.
            iv_dismiss.visibility = if (isForce) View.GONE else View.VISIBLE
        }
    }

    override fun initListener() {
        // Local extension that maps a state code to a click action: 0 closes the screen and 1 runs
        // the install flow. Any other value does nothing.
        fun View.clickListener(state: Int) {
            this onClick View.OnClickListener {
                when (state) {
                    0 -> finish()
                    1 -> {
                        // From API 26, installing APKs needs the per-app unknown-sources
                        // permission. Without it, the user is sent to that settings page for this
                        // package, and the result comes back to onActivityResult under
                        // installRequestCode.
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (packageManager.canRequestPackageInstalls()) {
                                startDownload()
                            } else {
                                val packageURI = Uri.parse("package:$packageName")
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    packageURI
                                )
                                startActivityForResult(intent, installRequestCode)
                            }
                        } else {
                            startDownload()
                        }
                    }
                }
            }
        }
        iv_dismiss.clickListener(state = 0)
        tv_update.clickListener(state = 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //判断版本是否在8.0以上
        if (Build.VERSION.SDK_INT >= 26 && resultCode == Activity.RESULT_OK && requestCode == installRequestCode
            && packageManager.canRequestPackageInstalls()
        ) {
            // The download resumes only if settings returned RESULT_OK and the permission is now
            // granted. Otherwise the prompt stays open for another tap.
            startDownload()
        }
    }


    /* 不锁定竖屏 */
    override fun lockPortrait() {
    }

    override fun onBackPressed() {
        // Back is swallowed only when isForce is true. A null updateInfo counts as not forced.
        if (updateInfo?.isForce != true) {
            super.onBackPressed()
        }
    }

}
