/*
 * Downloads a file over HttpURLConnection on a new thread, writing it to filePath. Each listener
 * event after onStart is posted to the main looper. DownloadServiceConnection calls download once
 * the service is bound, and unbind releases that binding.
 */
package app.update

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs the download while DownloadService is bound, so the app keeps a foreground notification
 * for it.
 */
class DownloadServiceClient(
    val context: Context,
    val url: String?,
    val filePath: String,
    val listener: DownloadTask.DownloadResultCallback?
) {
    /**
     * This is the binding that unbind releases. It is null when there is nothing to unbind.
     */
    var connection: DownloadServiceConnection? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Saves url to filePath on a worker thread. Progress is reported each time the whole percent
     * changes.
     */
    fun download() {
        // onStart runs at once on the caller's thread, before the worker starts.
        listener?.onStart()
        Thread {
            try {
                val file = File(filePath)
                // Missing parent folders are created first, so opening the FileOutputStream does
                // not fail for them.
                file.parentFile?.mkdirs()
                val http = URL(url).openConnection() as HttpURLConnection
                try {
                    // A status other than 200 throws here. The catch below turns that into
                    // onError.
                    if (http.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IllegalStateException("HTTP " + http.responseCode)
                    }
                    // This is -1 when the server sends no length. percent then stays 0, so only
                    // the first chunk reports progress.
                    val total = http.contentLengthLong
                    var current = 0L
                    // Starting at -1 makes the first chunk always report. With total 1000, reads
                    // reaching 4, 8 and 12 bytes give 0.4%, 0.8% and 1.2%. Only the first (as 0)
                    // and the third (as 1) are posted.
                    var shownPercent = -1
                    http.inputStream.use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val count = input.read(buffer)
                                if (count == -1) break
                                output.write(buffer, 0, count)
                                current += count
                                val percent = if (total > 0) current * 100f / total else 0f
                                if (percent.toInt() != shownPercent) {
                                    shownPercent = percent.toInt()
                                    // The running count is copied into a val, so the posted lambda
                                    // shows the count at this step and not a later one.
                                    val downloaded = current
                                    mainHandler.post { listener?.onProgress(downloaded, total, percent) }
                                }
                            }
                        }
                    }
                } finally {
                    http.disconnect()
                }
                // onComplete is posted only after the streams have closed and the connection has
                // been disconnected.
                mainHandler.post { listener?.onComplete() }
            } catch (e: Exception) {
                // Any failure in the steps above, including a bad URL or file errors, ends here.
                // onComplete is then never posted.
                mainHandler.post { listener?.onError(e) }
            }
        }.start()
    }

    /**
     * Unbinding lets DownloadService stop and take its notification away.
     */
    fun unbind() {
        connection?.let { context.unbindService(it) }
        // Clearing the field makes a second unbind do nothing.
        connection = null
    }
}
