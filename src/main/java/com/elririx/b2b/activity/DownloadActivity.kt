/*
 * Downloads an app update described by the UpdateInfo extra and mirrors its progress in a progress
 * bar. startDownload reports back through the callback. Completion closes the screen, and an error
 * shows a network hint before closing. Back presses are swallowed, so those two callbacks are the
 * only exits.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.widget.ProgressBar
import app.hint.HintStatus
import app.hint.HintToaster
import app.update.startDownload
import app.update.DownloadTask
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import com.elririx.b2b.entity.UpdateInfo

class DownloadActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val UPDATE_INFO = "UPDATE_INFO"
    }

    /**
     * Nullable. It is passed to startDownload as is, without a null check here.
     */
    private val updateInfo by lazy {
        intent.getParcelableExtra<UpdateInfo?>(UPDATE_INFO)
    }

    override fun getLayoutResId(): Int = R.layout.activity_download

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.restoreDarkMode(this)
        val progressBar = findViewById<ProgressBar>(R.id.download_progress)

        startDownload(
            this, updateInfo,
            object : DownloadTask.DownloadResultCallback {
                override fun onStart() {
                }

                override fun onProgress(
                    downloaded: Long,
                    total: Long,
                    progress: Float
                ) {
                    // The fractional part is dropped, so a progress of 42.7 shows as 42.
                    progressBar.progress = progress.toInt()
                }

                override fun onComplete() {
                    this@DownloadActivity.finish()
                }

                // Every error shows the same network hint, whatever the Throwable is.
                override fun onError(error: Throwable) {
                    HintToaster.showHintRes(R.string.please_check_your_network, HintStatus.ERROR)
                    this@DownloadActivity.finish()
                }
            })
    }


    /**
     * super is not called, which keeps the activity open until onComplete or onError finishes it.
     */
    override fun onBackPressed() {
        // Back is ignored while the download runs.
    }

}
