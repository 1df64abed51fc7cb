/*
 * Turns clicks on one View into an RxJava Observable that emits the ClickSignal.INSTANCE marker
 * once per click. Subscribing on the main thread installs a ClickListener as the view's click
 * listener and hands it to the observer as its Disposable. Subscribing on any other thread fails
 * the observer with an IllegalStateException instead.
 */
package app.session;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        if (!checkMainThread(observer)) {
            return;
        }

        ClickListener listener = new ClickListener(view, observer);
        observer.onSubscribe(listener);
        // This replaces any click listener the view already had, so a newer subscription takes
        // over clicks from an earlier one.
        view.setOnClickListener(listener);
    }

    /**
     * The single value emitted for every click; the event carries no data.
     */
    public enum ClickSignal {INSTANCE}

    public static final class ClickListener extends io.reactivex.android.MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            if (!isDisposed()) {
                observer.onNext(ClickSignal.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            // Required by MainThreadDisposable. The listener stays set; onClick drops later clicks.
        }
    }

    private boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Runnable run = Functions.EMPTY_RUNNABLE;
            ObjectHelper.requireNonNull(run, "run is null");
            // The Observable contract needs onSubscribe before onError, so a no-op Disposable is
            // passed first.
            observer.onSubscribe(io.reactivex.disposables.Disposables.fromRunnable(run));
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
