/*
 * Shows an image picker dialog in an activity with no open or close animation, and hands back the
 * path of a cropped image. Results of the started activities arrive in onActivityResult, which
 * starts cropping or, after a crop, copies the output to a temp file and submits a compression
 * request whose listener wraps the crop helper's listener. The crop callback set in initListener
 * stores the path under PARAMS_1, sets RESULT_OK and dismisses the dialog, and any dismissal
 * finishes the activity. Callers use start, then pass their onActivityResult arguments to
 * handleResult; both use request code 486.
 */
package com.elririx.b2b.activity

import com.elririx.b2b.R
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import app.dialog.ImagePickerDialog
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import app.util.StatusBarUtils
import app.core.shop.common.utils.CropActivityListener
import app.core.shop.common.utils.ImageCropper
import com.lib.picture.select.crop.CompressManager
import com.lib.picture.select.crop.CompressResultListener
import org.image.tool.compress.CompressTask
import org.image.tool.compress.config.CompressDefaults
import org.image.tool.compress.request.CompressRequest
import org.image.tool.compress.request.SkipCompressTask
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class SelectPictureActivity : BaseActivity<BaseViewModel>() {
    /**
     * Lazy, so the dialog is built on first access through pictureDialog, which is in init.
     */
    private val pictureDialogLazy = lazy {
        ImagePickerDialog(this)
    }

    override fun overridePendingOpen() {
        overridePendingTransition(0, 0)
    }

    override fun overridePendingClose() {
        overridePendingTransition(0, 0)
    }

    override fun getLayoutResId(): Int = R.layout.activity_select_picture

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        // Showing the dialog is this activity's only visible content.
        pictureDialog.dialog.show()
    }

    override fun initListener() {
        // Every dismissal finishes the activity, a cancel included. onCropped sets the result
        // before it dismisses, so the caller receives the path.
        pictureDialog.dialog.setOnDismissListener {
            finish()
        }
        pictureDialog.pickerHelper.callback = object : ImageCropper.CropCallback {
            override fun onCropped(file: File) {
                intent.putExtra("PARAMS_1", file.path)
                setResult(Activity.RESULT_OK, intent)
                pictureDialog.dialog.dismiss()
            }
        }
    }

    /**
     * The cropHelper lookup runs before the resultCode check, so it touches the dialog even for
     * cancelled results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val cropHelper = pictureDialog.pickerHelper.cropHelper
        // A cancelled or failed result does nothing, and the dialog stays open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // Request 1 crops the uri held in cropHelper.tmpInfo; request 2 crops the uri
                // returned in the result intent. Either is skipped when that uri is null.
                val outputUri = cropHelper.tmpInfo?.uri
                if (outputUri != null) {
                    cropHelper.startCrop(outputUri)
                }
            }
            2 -> {
                val data = intent?.data
                if (data != null) {
                    cropHelper.startCrop(data)
                }
            }
            3 -> {
                val context = cropHelper.activity
                // The name comes from the current time in milliseconds, under the app's external
                // Pictures folder.
                val tempFile = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "TMP_" + System.currentTimeMillis() + ".jpg"
                )
                // copy the cropped image into a fresh temporary file
                var croppedFile: File? = null
                try {
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    tempFile.createNewFile()
                    try {
                        // Copies the crop output in chunks of up to 1024 bytes until read returns
                        // -1; use closes the underlying streams.
                        context.contentResolver.openInputStream(cropHelper.outputUri).use { input ->
                            FileOutputStream(tempFile).use { output ->
                                val bufferedInput = BufferedInputStream(input)
                                val bufferedOutput = BufferedOutputStream(output)
                                val buffer = ByteArray(1024)
                                while (true) {
                                    val read = bufferedInput.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    bufferedOutput.write(buffer, 0, read)
                                }
                                bufferedOutput.flush()
                                bufferedOutput.close()
                                bufferedInput.close()
                            }
                        }
                        // Set only after the whole copy succeeds. A failure leaves it null, and
                        // the compression step below is skipped.
                        croppedFile = tempFile
                    } catch (e: Exception) {
                        Log.e("SelectPictureActivity", "Failed to copy the cropped image", e)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (croppedFile != null) {
                    val callback = cropHelper.listener
                    if (callback != null) {
                        // The listener must be a CropActivityListener; any other type makes this
                        // cast throw.
                        val handler = callback as CropActivityListener
                        val activity = handler.activity
                        // Creates the shared CompressManager once. The second check inside the
                        // class lock stops two threads from each building one.
                        if (CompressManager.instance == null) {
                            synchronized(CompressManager::class.java) {
                                if (CompressManager.instance == null) {
                                    CompressManager.instance = CompressManager(activity)
                                }
                            }
                        }
                        val manager = CompressManager.instance
                        val listener = CompressResultListener(handler)
                        val managerContext = manager.context
                        val format = CompressDefaults.FORMAT
                        var targetDir = manager.targetDir
                        val request = CompressRequest()
                        request.source = croppedFile
                        request.sourceUri = null
                        request.sourceBitmap = null
                        request.format = format
                        // Output uses the default compress format at quality 60.
                        request.quality = 60
                        // With no target dir set, falls back to a compressor folder in external
                        // cache. An unmounted storage, a null cache dir or a folder that cannot be
                        // made leads to an IllegalStateException thrown out of onActivityResult.
                        if (TextUtils.isEmpty(targetDir)) {
                            // fall back to a "compressor" folder in the external cache
                            var cacheDir: File? = null
                            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                val externalCacheDir = managerContext.externalCacheDir
                                if (externalCacheDir != null) {
                                    val dir = File(externalCacheDir, "compressor")
                                    if (dir.mkdirs() || dir.exists() && dir.isDirectory) {
                                        cacheDir = dir
                                    }
                                } else {
                                    Log.isLoggable("FileUtils", Log.ERROR)
                                }
                            }
                            if (cacheDir == null) {
                                throw IllegalStateException("Cache directory is null, check your storage permission and try again.")
                            }
                            targetDir = cacheDir.absolutePath
                        }
                        // The file name is clock plus a random 0–999. For example, a millisecond
                        // clock of 5000 and a random 250 give 5250.jpg.
                        request.target = File(
                            targetDir + File.separator +
                                (System.currentTimeMillis() + (Math.random() * 1000.0).toInt()) + ".jpg"
                        )
                        request.listener = listener
                        val source = request.source
                        if (source != null) {
                            // files at or below the ignore size are passed on without compressing
                            var needCompress = true
                            val ignoreSizeKb = request.ignoreSizeKb
                            if (ignoreSizeKb > 0) {
                                val sourceFile = File(source.absolutePath)
                                // ignoreSizeKb shl 10 turns KB into bytes: 100 gives 102400, so a
                                // 90 KB source skips compression. A missing source also skips.
                                if (!sourceFile.exists() || sourceFile.length() <= (ignoreSizeKb shl 10).toLong()) {
                                    needCompress = false
                                }
                            }
                            if (!needCompress) {
                                // Async requests hand the skip to SkipCompressTask. Otherwise
                                // start and success are reported at once with the uncompressed
                                // source, and the method returns.
                                if (request.async) {
                                    AsyncTask.SERIAL_EXECUTOR.execute(SkipCompressTask(request))
                                    return
                                }
                                request.notifyStart()
                                request.notifySuccess(request.source)
                                return
                            }
                        }
                        // Compression runs on AsyncTask's serial executor, so requests run one at
                        // a time in submission order.
                        AsyncTask.SERIAL_EXECUTOR.execute(CompressTask(request))
                    }
                }
            }
        }
    }

    /**
     * Overridden with an empty body; nothing here fixes the screen orientation.
     */
    override fun lockPortrait() {

    }

    val pictureDialog: ImagePickerDialog
        get() = pictureDialogLazy.value

    companion object {
        /**
         * 486 must match the code that handleResult checks.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SelectPictureActivity::class.java)
            activity.startActivityForResult(intent, 486)
        }

        fun handleResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            onResultListener: OnPathResultListener,
        ) {
            // A different request code, a non-OK result or a null intent returns without calling
            // the listener.
            when {
                requestCode != 486 -> return
                resultCode != Activity.RESULT_OK -> return
                data == null -> return
            }
            // A missing PARAMS_1 extra also returns silently.
            val path = data.getStringExtra("PARAMS_1") ?: return
            onResultListener.onPathSelected(path)
        }
    }

    interface OnPathResultListener {
        fun onPathSelected(path: String)
    }
}
