package com.pay.sdk.core;

import app.pay.callback.PayCallback;

/**
 * 微信支付的全局状态：回调页面用 appId 初始化 SDK，并把结果交给 callback
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();

    public String appId;

    /**
     * 当前支付的回调，支付页面销毁时清空
     */
    public PayCallback callback;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
