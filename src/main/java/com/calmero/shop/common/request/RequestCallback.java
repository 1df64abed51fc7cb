/*
 * Receives one request's outcome: success with data and message, or failure with a code, then
 * completion.
 */
package com.calmero.shop.common.request;

public interface RequestCallback<T> {

    String TAG = "HTTP";

    String REQUEST_CALLBACK_FAIL = "RequestCallback onFail:";

    void onRequestSuccess(T t, String msg);

    void onRequestFail(String code, String message);

    void onRequestComplete(String msg);
}
