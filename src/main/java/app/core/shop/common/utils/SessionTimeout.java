/*
 * Holds session inactivity state, with a default timeout of 120000 ms (two minutes) and one shared
 * instance created lazily by SessionTimeoutHolder.
 */
package app.core.shop.common.utils;

public class SessionTimeout {
    public long lastActiveTime;
    public boolean counting = false;
    public int timeoutMillis = 120000;

    public static class SessionTimeoutHolder {
        public static SessionTimeout INSTANCE = new SessionTimeout();
    }

    public SessionTimeout() {
    }
}
