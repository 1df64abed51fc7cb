/*
 * Creates a CropHelper for the activity with isRound false and a CropActivityListener that holds
 * this cropper. CropCallback is the hook for handing back a cropped File.
 */
package app.core.shop.common.utils;

import android.app.Activity;

import java.io.File;

public class ImageCropper {
    public CropCallback callback;
    public CropHelper cropHelper;

    public interface CropCallback {
        void onCropped(File file);
    }

    public ImageCropper(Activity activity) {
        this.cropHelper = new CropHelper(activity, false, new CropActivityListener(this, activity));
    }
}
