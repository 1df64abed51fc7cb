package app.update

import android.content.Context

/**
 * One APK download: the address, the file it is saved to and the service client that runs it.
 */
class DownloadTask(val context: Context, val url: String?, val filePath: String) {

    var serviceClient: DownloadServiceClient? = null

    /**
     * Download events, all delivered on the main thread. percent runs from 0 to 100.
     */
    interface DownloadResultCallback {
        fun onStart()

        fun onProgress(current: Long, total: Long, percent: Float)

        fun onComplete()

        fun onError(e: Throwable)
    }
}
