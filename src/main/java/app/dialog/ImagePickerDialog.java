/*
 * Shows a bottom sheet with camera, album and cancel choices for picking an image. Camera and
 * album each start an activity for a result through the activity held by the ImageCropper's
 * CropHelper, so that activity receives the result with request code 1 or 2. Cancel only dismisses
 * the sheet. For the camera, the output file is recorded in the CropHelper before launch so the
 * result handler can find the photo.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.core.shop.common.widget.BottomSheetDialog;
import app.core.shop.common.utils.CropHelper;
import app.core.shop.common.utils.ImageCropper;
import app.core.shop.common.utils.TempFileFactory;
import app.core.shop.common.utils.TmpFileInfo;

import com.elririx.b2b.R;

public class ImagePickerDialog implements View.OnClickListener {
    public BottomSheetDialog dialog;
    public ImageCropper pickerHelper;

    public ImagePickerDialog(final Activity activity) {
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.ui_dialog_image_picker);
        pickerHelper = new ImageCropper(activity);
        View cancelView = dialog.findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(this);
        View cameraView = dialog.findViewById(R.id.btn_camera);
        cameraView.setOnClickListener(this);
        View albumView = dialog.findViewById(R.id.btn_album);
        albumView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_camera: {
                CropHelper cropHelper = pickerHelper.cropHelper;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                TempFileFactory fileFactory = cropHelper.tempFileFactory;
                Context context = cropHelper.activity;
                // The camera writes into a new temporary file from the helper's factory, because
                // EXTRA_OUTPUT is set to its URI below.
                File file = fileFactory.createFile(context, "Camera");
                // From Android N, file URIs can't be handed to another app, so a content URI is
                // built through FileProvider; its authority, the package name plus .fileProvider,
                // has to match a provider the app declares.
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file)
                        : Uri.fromFile(file);
                // 记录拍照输出文件，供返回结果时使用
                TmpFileInfo fileInfo = new TmpFileInfo();
                fileInfo.file = file;
                fileInfo.fileName = file.getName();
                fileInfo.path = file.getAbsolutePath();
                fileInfo.uri = uri;
                cropHelper.tmpInfo = fileInfo;
                // Grants the receiving camera app read access to the URI passed in EXTRA_OUTPUT.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cropHelper.tmpInfo.uri);
                cropHelper.activity.startActivityForResult(intent, 1);
                break;
            }
            case R.id.btn_album: {
                CropHelper cropHelper = pickerHelper.cropHelper;
                Intent intent = new Intent();
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE lets the user pick any openable
                // image document; the chosen URI comes back in the result data.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                cropHelper.activity.startActivityForResult(intent, 2);
                break;
            }
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
