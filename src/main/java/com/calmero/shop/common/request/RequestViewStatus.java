/*
 * Builds RxJava transformers that copy a request's progress onto a StatusLiveEvent. The
 * transformer, applied through compose, posts loading on subscribe, complete on each item, and a
 * network error or complete on failure. Items and errors pass through unchanged.
 */
package com.calmero.shop.common.request;

import com.calmero.lib.base.status.StatusLiveEvent;

import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RequestViewStatus {

    /**
     * Shorthand that posts the loading state on subscribe.
     */
    public static <T> ObservableTransformer<T, T> setLiveEvent(StatusLiveEvent statusLiveEvent) {
        return setLiveEvent(statusLiveEvent, true);
    }

    /**
     * isFirst gates only the loading post; with false, the complete and error states are still
     * posted.
     */
    public static <T> ObservableTransformer<T, T> setLiveEvent(final StatusLiveEvent liveEvent, final boolean isFirst) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // A null liveEvent makes every step a no-op.
                                if (liveEvent != null && isFirst) {
                                    liveEvent.postLoading();
                                }
                            }
                        })
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                if (liveEvent != null) {
                                    // Runs for every item, so a stream that emits several items
                                    // posts complete several times.
                                    liveEvent.postComplete();
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                if (liveEvent != null) {
                                    // Only ConnectException and UnknownHostException count as
                                    // network errors here. For example, a SocketTimeoutException
                                    // posts complete instead.
                                    if (t instanceof ConnectException || t instanceof UnknownHostException) {
                                        liveEvent.postNetworkError();
                                    } else {
                                        liveEvent.postComplete();
                                    }
                                }
                            }
                        });
            }
        };
    }

}
