/*
 * Default output format for compress requests; the private constructor blocks instances.
 */
package org.image.tool.compress.config;

import android.graphics.Bitmap;

/**
 * Defaults of a compress request.
 */
public final class CompressDefaults {

    public static final Bitmap.CompressFormat FORMAT = Bitmap.CompressFormat.JPEG;

    private CompressDefaults() {
    }
}
