/*
 * Sets up the ToastUtils library with a centred, pill-shaped style and offers a static call that
 * shows a string resource. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls create only one instance and run ToastUtils.init once. showToast expects
 * that setup to have happened.
 */
package app.core.shop.common.utils;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;

import app.ext.AnkoHelper;

public class ToastHelper {
    public static volatile ToastHelper instance = null;

    public ToastHelper(Context context) {
        // Passes the application context, so the toast setup is not tied to the Activity that
        // asked for it.
        ToastUtils.init((Application) context.getApplicationContext(), new ToastStyle(context));
    }

    public static ToastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                // The second check covers a thread that created the instance while this one waited
                // for the lock.
                if (instance == null) {
                    instance = new ToastHelper(context);
                }
            }
        }
        return instance;
    }

    public static void showToast(@StringRes int resId) {
        ToastUtils.show(AnkoHelper.getString(resId));
    }

    public static class ToastStyle extends ToastBlackStyle {
        @Override
        public int getPaddingTop() {
            return 10;
        }

        public ToastStyle(Context context) {
            super(context);
        }

        @Override
        public int getYOffset() {
            return 0;
        }

        @Override
        public int getZ() {
            // Z of 0 gives the toast no elevation shadow.
            return 0;
        }

        @Override
        public int getCornerRadius() {
            // A corner radius of 100 with padding 10 gives a rounded pill. Gravity.CENTER and Y
            // offset 0 centre the toast.
            return 100;
        }

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }
    }
}
