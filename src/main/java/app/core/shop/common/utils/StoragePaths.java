package app.core.shop.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import ext.base.core.callback.Callback;

public class StoragePaths {
    public static StoragePaths instance;
    public String picturesDir;
    public Context context = null;

    public static class StoragePathsProvider implements Callback {
    }

    public StoragePaths(Context context) {
        this.context = context;
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // app's internal files directory is used instead.
        File dir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getApplicationContext().getFilesDir();
        }
        this.picturesDir = dir.getAbsolutePath();
    }
}
