/*
 * Forwards an Rx stream to an HttpCallback: each item is cast to String and passed to onSuccess,
 * errors and completion go to onError and onComplete; the request argument is not kept.
 */
package app.http.request;

import app.http.callback.HttpCallback;

/**
 * 包装回调的管理类
 */
public class CallbackObserver extends io.reactivex.observers.DisposableObserver {
    public final HttpCallback callback;

    public CallbackObserver(BaseRequest request, HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object response) {
        callback.onSuccess((String) response);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
