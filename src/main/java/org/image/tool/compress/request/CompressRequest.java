package org.image.tool.compress.request;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.image.tool.compress.CompressListener;
import org.image.tool.compress.config.CompressDefaults;

/**
 * One picture to compress: the source, the output format, quality and file, and the listener.
 * The notify methods reach the listener on the main thread whatever thread calls them.
 */
public class CompressRequest {

    public File source;
    public Uri sourceUri;
    public Bitmap sourceBitmap;
    public Bitmap.CompressFormat format = CompressDefaults.FORMAT;
    /** 0 to 100, as Bitmap.compress takes it. */
    public int quality = 80;
    public File target;
    public CompressListener listener;
    /** Sources of at most this many KB are passed on as they are; 0 compresses every source. */
    public int ignoreSizeKb = 100;
    /** Whether the request runs on a background executor. */
    public boolean async = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void notifyStart() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart();
            }
        });
    }

    public void notifySuccess(final File file) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onSuccess(file);
            }
        });
    }

    public void notifyError(final Throwable error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(error);
            }
        });
    }

    private void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
