/*
 * Holds one shared static instance, volatile so writes are seen across threads.
 */
package app.session;

public class SharedInstanceHolder {
    public static volatile SharedInstanceHolder instance;

}
