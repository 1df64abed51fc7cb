/*
 * Service connection whose bind callback starts the client's download. A disconnect leaves a
 * running download alone.
 */
package app.update

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Starts the client's download once DownloadService is bound.
 */
class DownloadServiceConnection(val serviceClient: DownloadServiceClient) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // This runs on each connect, so a reconnect would start a new download.
        serviceClient.download()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
