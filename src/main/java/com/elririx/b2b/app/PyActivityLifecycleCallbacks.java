/*
 * Activity lifecycle listener that acts only when an activity is destroyed. On each destroy it
 * uses reflection to clear the mContext field of a static GestureBoostManager singleton, and only
 * on devices whose Build.MANUFACTURER matches the checked string. Every other callback is left
 * empty.
 */
package com.elririx.b2b.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Keep;

import java.lang.reflect.Field;

public class PyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Runs after every activity destroy, so the singleton never keeps the context of an
        // activity that has been torn down.
        fixHuaWeiMemoryLeak();
    }

    /**
     * 修复华为手机 GestureBoostManager 持有 Context 导致的内存泄露
     * 在 Activity 销毁时，通过反射将 GestureBoostManager 单例中的 mContext 置空
     */
    @Keep
    public void fixHuaWeiMemoryLeak() {
        // Exact, case-sensitive match. On any other manufacturer the class is never looked up.
        if (!("HUAWEI".equals(Build.MANUFACTURER))) {
            return;
        }
        try {
            @SuppressLint("PrivateApi")
            Class<?> gestureBoostManager = Class.forName("android.gestureboost.GestureBoostManager");
            @SuppressLint("DiscouragedPrivateApi")
            Field gestureBoostSingleton = gestureBoostManager.getDeclaredField("sGestureBoostManager");
            gestureBoostSingleton.setAccessible(true);
            // For a static field the object argument to get is ignored. If the singleton was never
            // created this returns null, the mContext read below then throws, and the catch block
            // absorbs it.
            Object gestureObj = gestureBoostSingleton.get(gestureBoostManager);
            Field gestureField = gestureBoostManager.getDeclaredField("mContext");
            gestureField.setAccessible(true);

            // Writes only when a context is actually held, so a second destroy does nothing.
            if (!(gestureField.get(gestureObj) == null)) {
                gestureField.set(gestureObj, null);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
}
