package com.pay.sdk.core;

import app.pay.callback.PayCallback;

/**
 * WeChat pay state: the callback page starts the SDK with appId and hands the result to callback.
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    public String appId;

    /**
     * Callback of the running payment; cleared when the pay page goes.
     */
    public PayCallback callback;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
