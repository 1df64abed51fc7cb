/*
 * Runs one compress request on whatever thread calls run(): it reports the start, decodes the
 * source, encodes it into the target file, then reports success with the target or an IOException
 * as an error. The listener hears each of these through the request's notify methods.
 */
package org.image.tool.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.image.tool.compress.request.CompressRequest;

/**
 * Decodes the request's source (its bitmap, else its file) and writes it to the target file in the
 * request's format and quality.
 */
public class CompressTask implements Runnable {

    public final CompressRequest request;

    public CompressTask(CompressRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.notifyStart();
        try {
            Bitmap bitmap = request.sourceBitmap;
            // A bitmap set on the request wins; the file is decoded only when no bitmap is given.
            if (bitmap == null && request.source != null) {
                bitmap = BitmapFactory.decodeFile(request.source.getAbsolutePath());
            }
            // decodeFile returns null for an unreadable or non-image file, so a missing or
            // undecodable source becomes an error.
            if (bitmap == null) {
                throw new IOException("Cannot decode the picture to compress");
            }
            OutputStream output = new FileOutputStream(request.target);
            // Closing in finally keeps a failed encode from leaving the target open.
            try {
                if (!bitmap.compress(request.format, request.quality, output)) {
                    throw new IOException("Cannot encode the picture to compress");
                }
            } finally {
                output.close();
            }
            // Success is reported only after the stream is closed.
            request.notifySuccess(request.target);
        } catch (IOException e) {
            request.notifyError(e);
        }
    }
}
