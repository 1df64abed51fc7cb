/*
 * Turns RxJava stream events into the RequestCallback methods this class also implements. onNext
 * splits on isSuccess and sends failures through onRequestFailDelegate. onError builds a message
 * and a code from the throwable and takes the same failure path. When mErrorDelegate is true, a
 * failure is first offered to the shared RequestFailManager and reaches onRequestFail only if that
 * declines it. Subclasses override the empty callbacks, and onRequestComplete runs after either
 * outcome.
 */
package com.calmero.shop.common.request;

import android.util.Log;

import com.calmero.shop.common.R;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.ext.AnkoHelper;
import io.reactivex.observers.DisposableObserver;

import org.apache.http.conn.ConnectTimeoutException;

public class RequestObserver<T> extends DisposableObserver<RequestResult<?>> implements RequestCallback<T> {

    public boolean mErrorDelegate = true;

    public RequestObserver() {
        this(true);
    }

    public RequestObserver(boolean errorDelegate) {
        mErrorDelegate = errorDelegate;
    }

    @Override
    public void onNext(RequestResult<?> responseResult) {
        if (responseResult.isSuccess()) {
            // The payload is cast to T without a runtime check.
            onRequestSuccess((T) responseResult.getData(), responseResult.getMessage());
        } else {
            onRequestFailDelegate(responseResult.getResponseCode(), responseResult.getMessage());
        }
        onRequestComplete(responseResult.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, REQUEST_CALLBACK_FAIL + e.getMessage());
        String message;
        // Connection failures get a localized network message; any other throwable keeps its own
        // message.
        if (e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectTimeoutException
                || e instanceof UnknownHostException) {
            message = AnkoHelper.getString(R.string.please_check_your_network);
        } else {
            message = e.getMessage();
        }
        String code;
        // Only RequestResultException carries a code; every other error reports an empty code.
        if (e instanceof RequestResultException) {
            code = ((RequestResultException) e).getCode();
        } else {
            code = "";
        }
        onRequestFailDelegate(code, message);
        // Completion receives the raw exception message, not the localized one.
        onRequestComplete(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRequestSuccess(T t, String msg) {

    }

    @Override
    public void onRequestFail(String code, String message) {

    }

    @Override
    public void onRequestComplete(String msg) {

    }

    private void onRequestFailDelegate(String code, String message) {
        // With delegation off, every failure goes straight to onRequestFail.
        if (!mErrorDelegate) {
            onRequestFail(code, message);
            return;
        }
        if (!RequestFailManager.getInstance().delegate(code, message)) {
            onRequestFail(code, message);
        }
    }

}
