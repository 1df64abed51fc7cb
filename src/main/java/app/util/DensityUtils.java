/*
 * Converts design units to pixels by screen width, not density: dpToPx assumes a 750-unit-wide
 * design and dpToPxForDesign takes the width; both round half up. Example: 1080 px wide, dp 100
 * gives 1080/750×100 = 144.
 */
package app.util;

import java.lang.reflect.Field;
import java.util.List;

public final class DensityUtils {

    public static int dpToPx(float dp) {
        final float appScale = AppContextHolder.getAppContext().getResources().getDisplayMetrics().density;
        final double px = AppContextHolder.getAppContext().getResources().getDisplayMetrics().widthPixels * 72f / 750f * dp / 72f;
        return (int) (px + 0.5);
    }

    /**
     * A designWidth of zero divides floats by zero, so no exception is thrown.
     */
    public static int dpToPxForDesign(float dp, int designWidth) {
        final double px = AppContextHolder.getAppContext().getResources().getDisplayMetrics().widthPixels * 72f / designWidth * dp / 72f;
        return (int) (px + 0.5);
    }

    public static List<Field> fields;


}
