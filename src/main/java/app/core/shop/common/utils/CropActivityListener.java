/*
 * Implements the empty CropResultListener and only keeps the ImageCropper and Activity that
 * ImageCropper passes to it.
 */
package app.core.shop.common.utils;

import android.app.Activity;

public class CropActivityListener implements CropHelper.CropResultListener {
    public final Activity activity;
    public final ImageCropper imageCropper;

    public CropActivityListener(ImageCropper imageCropper, Activity activity) {
        this.imageCropper = imageCropper;
        this.activity = activity;
    }
}
