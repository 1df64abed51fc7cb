/*
 * Sets the status bar colour, transparency and dark-icon mode across Android versions and vendor
 * builds. detectAndSetDarkMode tries the MIUI extra flag and the Meizu window flag by reflection,
 * then the API 23 light-status-bar flag, and caches the working method in the static mode field so
 * later calls and restoreDarkMode reuse it without probing. setStatusBarColor uses
 * Window.setStatusBarColor on Lollipop and later; older versions get a translucent bar, a top
 * margin on the content, and a coloured view added to the decor view. Vendor choices rest on
 * RomUtils.romVersion.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.calmero.lib.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 意味：As a utility class for setting the status bar color
 * 用途：Set the color of the status bar, dark mode
 */
public class StatusBarUtils {

    /**
     * Tags the fallback bar view so later setStatusBarColor calls find and recolour it instead of
     * adding another.
     */
    public static int statusBarViewId = R.id.status_bar_util_status_bar_view;

    /**
     * 0 means not yet detected, 1 MIUI, 2 Meizu, 3 the API 23 flag; static, so shared by every
     * activity in the process.
     */
    public static int mode = 0;

    /**
     * Adds flag to input only when the decor view already has all its bits; e.g. if FULLSCREEN is
     * on, LIGHT_STATUS_BAR becomes LIGHT_STATUS_BAR|FULLSCREEN.
     */
    public static int addFlagIfSet(Window window, int input, int flag) {
        int sysFlag = window.getDecorView().getSystemUiVisibility();
        boolean isSet = (sysFlag & flag) == flag;
        if (isSet) {
            input |= flag;
        }
        return input;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean setMarshmallowDarkMode(Window window, boolean enable) {
        // Disabling uses LAYOUT_STABLE, so the light bit is dropped when the whole value is
        // replaced.
        int flag = enable ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // This replaces the full visibility value, which is why the fullscreen and immersive bits
        // were carried over above.
        window.getDecorView().setSystemUiVisibility(flag);
        // On "v9" the MIUI flag is applied as well; its result is ignored and this method always
        // returns true.
        boolean isMiui = "v9".equals(RomUtils.romVersion);
        if (isMiui) {
            setMiuiDarkMode(window, enable);
        }

        return true;
    }

    /**
     * Full width, status-bar height, tagged with statusBarViewId and filled with the given colour.
     */
    public static View createStatusBarView(Context context, @ColorInt int color) {
        View statusBarView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(context));
        statusBarView.setLayoutParams(params);
        statusBarView.setId(statusBarViewId);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * The API 23 flag is applied first and stays in place even if the Meizu fields are missing and
     * this returns false.
     */
    public static boolean setMeizuDarkMode(Window window, boolean enable) {
        if (window == null) {
            return false;
        } else {
            setMarshmallowDarkMode(window, enable);
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with null; its bit is then set or
                // cleared in meizuFlags, and setAttributes pushes the change to the window.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(attributes);
                if (enable) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(attributes, value);
                window.setAttributes(attributes);
                return true;
            } catch (Exception ex) {

                return false;
            }
        }
    }


    /**
     * Calls setExtraFlags(value, mask) by reflection: darkModeFlag as value sets the bit, 0 clears
     * it, and the mask limits the change to that bit; any reflection failure returns false.
     */
    public static boolean setMiuiDarkMode(Window window, boolean enable) {
        if (window == null) {
            return false;
        } else {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // Read as a static field, so the Class argument is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                extraFlagField.invoke(window, new Object[]{Integer.valueOf(enable ? darkModeFlag : 0), Integer.valueOf(darkModeFlag)});
                return true;
            } catch (Exception ex) {

                return false;
            }
        }
    }


    /**
     * Reads the framework dimension from system resources, in pixels; an id of 0 makes
     * getDimensionPixelSize throw Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = activity.getWindow();
            // Drawing the bar background and clearing the translucent flag are both needed for
            // setStatusBarColor to take effect.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(color);
        } else {
            // Before Lollipop the bar is made translucent and the content parent is pushed down by
            // the bar height; e.g. a 72 px bar gives a 72 px top margin and a 72 px coloured view
            // above it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = decorView.findViewById(statusBarViewId);
            View mContentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
            ViewGroup parentView = (ViewGroup) mContentView.getParent();
            // Assumes the content parent uses MarginLayoutParams; anything else throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(activity);
            marginLayoutParams.topMargin = statusBarHeight;
            parentView.setLayoutParams(marginLayoutParams);

            // Reuses the view from an earlier call, making it visible again if GONE, so repeated
            // calls don't stack views.
            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(color);
            } else {
                decorView.addView(createStatusBarView(activity, color));
            }
        }
    }

    /**
     * Returns true when some method applied dark icons; false for a null activity, a skipped ROM,
     * or when nothing worked.
     */
    public static boolean detectAndSetDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (RomUtils.isSkipped()) {
            return false;
        }

        //0 to detect
        if (mode == 0) {
            // The MIUI path covers v5 to v8, and v9 only below API 23; if reflection fails,
            // detection falls through to Meizu.
            if (("v9".equals(RomUtils.romVersion) && Build.VERSION.SDK_INT < 23) || "v5".equals(RomUtils.romVersion) || "v6".equals(RomUtils.romVersion) || "v7".equals(RomUtils.romVersion) || "v8".equals(RomUtils.romVersion)) {
                boolean result = setMiuiDarkMode(activity.getWindow(), true);
                if (result) {
                    mode = 1;
                    return true;
                }
            }

            // Tried on every other device; it also applies the API 23 flag, and it returns false
            // when the Meizu fields are absent.
            boolean result = setMeizuDarkMode(activity.getWindow(), true);
            if (result) {
                mode = 2;
                return true;
            }

            // Below API 23 with nothing working, mode stays 0, so the next call probes again.
            if (Build.VERSION.SDK_INT >= 23) {
                setMarshmallowDarkMode(activity.getWindow(), true);
                mode = 3;
                return true;
            }

            return false;
        } else if (mode == 1) {//The Miui has been detected
            return setMiuiDarkMode(activity.getWindow(), true);
        } else if (mode == 2) {//Meizu has been detected
            return setMeizuDarkMode(activity.getWindow(), true);
        } else if (mode == 3) {
            setMarshmallowDarkMode(activity.getWindow(), true);
            return true;
        }

        return false;
    }

    /**
     * Undoes dark icons with the cached method; when mode is nonzero the activity must not be
     * null.
     */
    public static boolean restoreDarkMode(Activity activity) {
        if (mode == 0) {
            //nothing
            return true;
        } else if (mode == 1) {
            return setMiuiDarkMode(activity.getWindow(), false);
        } else if (mode == 2) {
            return setMeizuDarkMode(activity.getWindow(), false);
        } else if (mode == 3) {
            setMarshmallowDarkMode(activity.getWindow(), false);
            return true;
        }

        return true;
    }

    /**
     * Sets the status bar to a transparent state
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // These flags let the content draw behind the bar, and with a transparent bar colour
            // the content shows through; any other system UI flags are replaced.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop only the system's translucent tint is available, not full
            // transparency.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
