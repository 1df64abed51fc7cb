/*
 * Static helpers that start a StringBuilder with one or two pieces and finish it by appending two
 * more. For example, finish(startJoined("a", "b"), "c", "d") gives "abcd".
 */
package app.text.builder.outline;

/**
 * Shared pieces of string building.
 */
public final class StringBuilderOutline {

    /**
     * Java's append adds the text "null" for a null argument, so nothing here throws on null.
     */
    public static StringBuilder start(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder startJoined(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
