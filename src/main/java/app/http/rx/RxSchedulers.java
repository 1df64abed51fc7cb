/*
 * All four transformers are the same io-to-main switch; the other three methods only give it other
 * names. Callers attach any of them with compose().
 */
package app.http.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/***
 * 线程切换: subscribe on io, observe on the main thread.
 */
public final class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        // subscribeOn runs the upstream work on the io pool; observeOn hands every result to the
        // main thread, so subscribers can update views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return ioMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return ioMainTransformer();
    }
}
