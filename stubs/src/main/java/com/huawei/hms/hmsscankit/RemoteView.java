/*
 * Stand-in for RemoteView of the Huawei scan kit (com.huawei.hms:scan), which is not served here
 * and needs a camera: it shows an empty (black) camera area and decodes nothing by itself. A code
 * reaches the callback only when a test hands one to onScanned, while the view is resumed and
 * scanning is not paused.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private OnResultCallback callback;
    private final boolean continuouslyScan;
    private boolean resumed;
    private boolean paused;
    private boolean delivered;

    private RemoteView(Context context, boolean continuouslyScan) {
        super(context);
        this.continuouslyScan = continuouslyScan;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    /** Hands the view a decoded code, as the camera would. Without continuous scan only the first is delivered. */
    public void onScanned(HmsScan... result) {
        if (callback == null || !resumed || paused || (delivered && !continuouslyScan)) {
            return;
        }
        delivered = true;
        callback.onResult(result);
    }

    public static class Builder {
        private Context context;
        private boolean continuouslyScan;

        public Builder setContext(android.app.Activity activity) {
            this.context = activity;
            return this;
        }

        /** The scan area; the stand-in decodes nothing, so the area only bounds what a camera would read. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, continuouslyScan);
        }
    }
}
