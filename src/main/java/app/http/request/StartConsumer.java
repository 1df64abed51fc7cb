/*
 * Calls the callback's onStart when it receives a Disposable; any other object fails the cast with
 * ClassCastException, and the request argument is not kept.
 */
package app.http.request;

import app.http.callback.HttpCallback;

public class StartConsumer implements io.reactivex.functions.Consumer {
    public final HttpCallback callback;

    public StartConsumer(BaseRequest request, HttpCallback callback) {

        this.callback = callback;

    }


    @Override
    public void accept(Object o) throws Exception {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        callback.onStart();
    }
}
