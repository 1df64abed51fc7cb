package app.core.shop.common.utils;

import android.content.Context;
import android.os.Environment;

import ext.base.core.callback.Callback;

public class StoragePaths {
    public static StoragePaths instance;
    public String picturesDir;
    public Context context = null;

    public static class StoragePathsProvider implements Callback {
    }

    public StoragePaths(Context context) {
        this.context = context;
        // getExternalFilesDir returns null when shared storage is unavailable, and then this
        // throws NullPointerException.
        this.picturesDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
