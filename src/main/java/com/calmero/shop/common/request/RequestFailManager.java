/*
 * Provides one process-wide hook where a single delegate can claim request failures before the
 * observer that received them handles them. delegate returns true only when a registered handler
 * reports it consumed the failure.
 */
package com.calmero.shop.common.request;

public class RequestFailManager {

    public static volatile RequestFailManager INSTANCE;

    /**
     * Double-checked lazy creation; the volatile INSTANCE lets other threads see the fully built
     * object.
     */
    public static RequestFailManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RequestFailManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RequestFailManager();
                }
            }
        }
        return INSTANCE;
    }

    public OnRequestFailDelegate mOnRequestFailDelegate;

    /**
     * With no delegate registered, returns false so the caller handles the failure itself.
     */
    public boolean delegate(String code, String message) {
        if (mOnRequestFailDelegate != null) {
            return mOnRequestFailDelegate.onDelegate(code, message);
        }
        return false;
    }

    public void setOnRequestFailDelegate(OnRequestFailDelegate onRequestFailDelegator) {
        mOnRequestFailDelegate = onRequestFailDelegator;
    }

    public interface OnRequestFailDelegate {
        boolean onDelegate(String code, String message);
    }

}
