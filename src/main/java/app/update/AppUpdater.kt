package app.update

import android.content.Context
import android.content.Intent
import app.ext.resString
import com.elririx.b2b.entity.UpdateInfo
import com.elririx.b2b.utils.update.DownloadService
import com.elririx.b2b.R

/**
 * Starts an update download by building a DownloadTask for the update URL and target file,
 * wrapping it in a client whose listener reports to the callback, then binding to DownloadService.
 * A null updateInfo does nothing.
 */
fun startDownload(context: Context, updateInfo: UpdateInfo?, callback: DownloadTask.DownloadResultCallback?) {
    if (updateInfo != null) {
        val appContext = context.applicationContext
        // The target is named from the external files path, app name and trimmed version:
        // "/files", "Shop" and " 2.1 " give "/files/Shop_v2.1.apk".
        val task = DownloadTask(
            appContext,
            updateInfo.url,
            (context.applicationContext.getExternalFilesDir(null)?.path) + "/" + R.string.app_name.resString() + "_v" + updateInfo.version?.trim() + ".apk"
        )
        val serviceClient = DownloadServiceClient(task.context, task.url, task.filePath, TaskDownloadListener(task, callback))
        // The task and its client point at each other, so the task can reach the service client
        // later.
        task.serviceClient = serviceClient
        if (serviceClient.listener != null) {
            val connection = DownloadServiceConnection(serviceClient)
            // The connection is stored on the client before binding, so the client already holds
            // it when the service connects.
            serviceClient.connection = connection
            val intent = Intent(serviceClient.context, DownloadService::class.java)
            // BIND_AUTO_CREATE creates DownloadService if it is not running yet.
            serviceClient.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
