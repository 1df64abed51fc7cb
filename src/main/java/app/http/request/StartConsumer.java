package app.http.request;

import app.http.callback.HttpCallback;

public class StartConsumer implements m.a.m.b {
    public final HttpCallback callback;

    public StartConsumer(BaseRequest request, HttpCallback callback) {

        this.callback = callback;

    }


    @Override
    public void accept(Object o) throws Exception {
        // The cast value is unused. The cast still fails for other types.
        m.a.k.b disposable = (m.a.k.b) o;
        callback.onStart();
    }
}
