/*
 * Launches the system crop activity for an image Uri and decides where the cropped JPEG is
 * written. On API 29 and above it inserts a new MediaStore image entry under Pictures/SampleApp
 * and uses the returned content Uri as output. Below API 29 it uses a file Uri from
 * TempFileFactory. The chosen Uri is stored in outputUri before the activity starts, so the result
 * handling can read the crop from it.
 */
package app.core.shop.common.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.text.builder.outline.StringBuilderOutline;

import java.io.File;

public class CropHelper {
    public Activity activity;
    public CropResultListener listener;
    public Uri outputUri;
    public TmpFileInfo tmpInfo;
    public TempFileFactory tempFileFactory = new TempFileFactory();

    public interface CropResultListener {
    }

    public CropHelper(Activity activity, boolean isRound, CropResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void startCrop(Uri uri) {
        Uri outputUri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // They let the crop app read the source and write the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // Requests a 480 by 480 output, with scaling enabled.
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            // Newer systems get the output through MediaStore instead of a file Uri.
            Context context = this.activity;
            // The display name is built from "Crop", "_", the current time in milliseconds and
            // ".jpg", so calls at different milliseconds get different names.
            String displayName = StringBuilderOutline.startJoined("Crop", "_").append(System.currentTimeMillis()).append(".jpg").toString();
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            if (Build.VERSION.SDK_INT >= 29) {
                values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "SampleApp");
            } else {
                String dirPath = StringBuilderOutline.finish(new StringBuilder()
                        .append(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()), File.separator, "SampleApp");
                String filePath = StringBuilderOutline.finish(StringBuilderOutline.start(dirPath), File.separator, displayName);
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                values.put("_data", filePath);
            }
            outputUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            outputUri = Uri.fromFile(this.tempFileFactory.createTempFile(this.activity, "Crop"));
        }
        // The crop app writes its result to this Uri.
        intent.putExtra("output", outputUri);
        this.outputUri = outputUri;
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false, the cropped image comes back through the output Uri and not as a
        // bitmap in the result Intent.
        intent.putExtra("return-data", false);
        // Request code 3 identifies this crop in the activity's result callback.
        this.activity.startActivityForResult(intent, 3);
    }
}
