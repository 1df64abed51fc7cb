package app.util;

import android.os.Build;

import java.util.Locale;

/**
 * Reads the ROM version StatusBarUtils needs to pick a dark-mode path.
 */
public class RomUtils {

    /**
     * MIUI version name in lower case ("v5" ... "v9"), or "" on other ROMs.
     */
    public static final String romVersion = getSystemProperty("ro.miui.ui.version.name").toLowerCase(Locale.ROOT);

    /**
     * Below KitKat the status bar can be neither translucent nor given dark icons.
     */
    public static boolean isSkipped() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    private static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
