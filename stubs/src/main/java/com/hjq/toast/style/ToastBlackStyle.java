/*
 * Stand-in for com.hjq:toast (ToastUtils), which no registry here serves. Only what the app uses:
 * the black style that AppApplication's ToastHelper.ToastStyle subclasses. Sizes are in dp.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

/**
 * Look of the default toast view: white text on a black rounded background.
 */
public class ToastBlackStyle {

    protected final Context context;

    public ToastBlackStyle(Context context) {
        this.context = context;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getYOffset() {
        return 0;
    }

    public int getZ() {
        return 30;
    }

    public int getCornerRadius() {
        return 6;
    }

    public int getPaddingTop() {
        return 12;
    }
}
