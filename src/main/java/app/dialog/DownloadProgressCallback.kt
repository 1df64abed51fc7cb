/*
 * Mirrors a download's progress into an UpdateProgressDialog and dismisses it when the download
 * completes or fails.
 */
package app.dialog

import app.update.DownloadTask.DownloadResultCallback

class DownloadProgressCallback(val progressDialog: UpdateProgressDialog) :
    DownloadResultCallback {
    override fun onStart() {

    }

    override fun onProgress(current: Long, total: Long, percent: Float) {
        // Truncates, so 42.9 percent shows as 42.
        progressDialog.progressBar.progress = percent.toInt()
    }

    override fun onComplete() {
        progressDialog.dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        progressDialog.dialog.dismiss()
    }
}
