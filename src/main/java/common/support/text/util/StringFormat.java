package common.support.text.util;

/**
 * String helpers for binding expressions.
 */
public final class StringFormat {

    /**
     * Joins both parts; a null part counts as empty.
     */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
