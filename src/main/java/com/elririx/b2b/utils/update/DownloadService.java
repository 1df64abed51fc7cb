/*
 * Runs a foreground service for downloads. onCreate fetches the system NotificationManager. onBind
 * then creates the "DOWNLOAD" channel on Android O and later, posts a progress notification at 0
 * of 100 under id 1, and promotes the service to the foreground with that same notification.
 * Binding hands back an empty DownloadBinder. Progress is kept in a DownloadProgress instance
 * created with the service.
 */
package com.elririx.b2b.utils.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.update.DownloadProgress;

import com.elririx.b2b.R;

public class DownloadService extends Service {

    /**
     * Returned from every onBind call. It declares no methods, so clients receive only the binder
     * object.
     */
    public DownloadBinder binder = new DownloadBinder();
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Created together with the service, so its state lasts as long as the service instance does.
     */
    public DownloadProgress downloadProgress = new DownloadProgress();

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Notification channels exist only from Android O onward. Older versions use the
        // channel-less builder constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel downloadChannel =
                    new NotificationChannel("DOWNLOAD", "下载", NotificationManager.IMPORTANCE_DEFAULT);
                    downloadChannel.enableVibration(false);//关闭震动
                    downloadChannel.setVibrationPattern(new long[] { 0L });
                    // Uses the manager set in onCreate; the framework calls onCreate before
                    // onBind, so the field is set by this point.
                    notificationManager.createNotificationChannel(downloadChannel);//创建通道
            notificationBuilder = new NotificationCompat.Builder(this, "DOWNLOAD");
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);//配置通知
        }
        //icon
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        //title
        notificationBuilder.setContentTitle(getString(R.string.notification_download_channel));
        //progress
        notificationBuilder.setProgress(100,0,false);
        // Uses id 1, the same id passed to startForeground below, so both calls refer to one
        // notification rather than two.
        NotificationManagerCompat.from(this).notify(1, notificationBuilder.build());//构建通知

        //前台服务
        startForeground(1, notificationBuilder.build());
        // Each bind rebuilds the channel and the notification before returning the same binder
        // instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check keeps an existing manager; on a new service instance it always fetches
        // one.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public class DownloadBinder extends Binder{

    }
}
