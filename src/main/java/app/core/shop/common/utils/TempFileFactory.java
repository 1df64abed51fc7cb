package app.core.shop.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Names the image files the camera and the crop write to: prefix, underscore, current time, ".jpg".
 */
public class TempFileFactory {

    /**
     * A file in the app's external Pictures directory.
     */
    public File createFile(Context context, String prefix) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A file in the app's external cache directory.
     */
    public File createTempFile(Context context, String prefix) {
        return new File(context.getExternalCacheDir(), prefix + "_" + System.currentTimeMillis() + ".jpg");
    }
}
