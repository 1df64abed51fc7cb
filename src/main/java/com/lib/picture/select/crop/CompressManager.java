package com.lib.picture.select.crop;

import android.content.Context;

/**
 * Shared settings for compressing picked pictures: the context that finds the cache folder and an
 * optional target folder.
 */
public class CompressManager {

    /**
     * Set once by the first caller and shared afterwards.
     */
    public static volatile CompressManager instance;

    public final Context context;

    /**
     * Folder the compressed files go to; when empty, callers use a "compressor" folder in the
     * external cache.
     */
    public String targetDir;

    public CompressManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
