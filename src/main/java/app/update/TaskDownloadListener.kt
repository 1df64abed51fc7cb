package app.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Passes the task's events on to the caller's callback. On success or error the service is
 * unbound; a finished APK is handed to the system installer.
 */
class TaskDownloadListener(
    val task: DownloadTask,
    val callback: DownloadTask.DownloadResultCallback?
) : DownloadTask.DownloadResultCallback {
    override fun onStart() {
        callback?.onStart()
    }

    override fun onProgress(current: Long, total: Long, percent: Float) {
        callback?.onProgress(current, total, percent)
    }

    override fun onComplete() {
        task.serviceClient?.unbind()
        callback?.onComplete()
        install(File(task.filePath))
    }

    override fun onError(e: Throwable) {
        task.serviceClient?.unbind()
        callback?.onError(e)
    }

    /**
     * From API 24 the file goes out through the app's FileProvider, as ImagePickerDialog does.
     */
    private fun install(file: File) {
        val context = DownloadProgress.context
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
