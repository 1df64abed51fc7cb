package com.lib.picture.select.crop;

import java.io.File;

import app.core.shop.common.utils.CropActivityListener;
import app.core.shop.common.utils.ImageCropper;
import org.image.tool.compress.CompressListener;

/**
 * Hands the compressed picture to the crop callback of the cropper the handler belongs to. A
 * failed compression reports nothing, so the picker stays open.
 */
public class CompressResultListener implements CompressListener {

    public final CropActivityListener handler;

    public CompressResultListener(CropActivityListener handler) {
        this.handler = handler;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        ImageCropper cropper = handler.imageCropper;
        if (cropper.callback != null) {
            cropper.callback.onCropped(file);
        }
    }

    @Override
    public void onError(Throwable error) {
    }
}
