/*
 * Stand-in for com.hjq:toast (ToastUtils), which no registry here serves. It keeps only the calls
 * the app makes (init, setView, show) and shows real android.widget.Toast toasts.
 */
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

/**
 * Global toast: one style, one current view layout, and at most one toast on screen (a new show
 * cancels the one before).
 */
public final class ToastUtils {

    private static Application application;
    private static ToastBlackStyle style;
    /** Layout set by setView; 0 until then, which means the default view built from the style. */
    private static int layoutId;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application app, ToastBlackStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    /**
     * Later toasts use this layout; the text goes into its TextView with id android:id/message,
     * or into the root when the root is that TextView.
     */
    public static void setView(int layoutRes) {
        layoutId = layoutRes;
    }

    /**
     * Empty text shows nothing. Calls from other threads are moved to the main thread.
     */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        // A fresh view for each toast: the view of a cancelled toast may still be in its window.
        View view = layoutId != 0 ? LayoutInflater.from(application).inflate(layoutId, null) : createDefaultView();
        TextView message = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
        message.setText(text);
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(application);
        toast.setView(view);
        toast.setGravity(style.getGravity(), 0, dp(style.getYOffset()));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static View createDefaultView() {
        TextView view = new TextView(application);
        view.setId(android.R.id.message);
        view.setTextColor(0xEEFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(style.getPaddingTop());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(dp(style.getCornerRadius()));
        view.setBackground(background);
        view.setZ(dp(style.getZ()));
        return view;
    }

    private static int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                application.getResources().getDisplayMetrics());
    }
}
