/*
 * Runs the call on the subscribing thread through call.j(), emits the single x and then completes.
 * A disposable wrapping the copied call is given to the observer first. Disposal is checked before
 * execution and before each signal.
 */
package r.c0.a;

import r.x;

// 构建支持同步的observable
public final class c_2<T> extends m.a.d<x<T>> {
    public final r.b<T> a_4;

    public c_2(r.b<T> call) {
        this.a_4 = call;
    }

    @Override
    public void g(m.a.g<? super x<T>> observer) {
        // 起到拷贝的作用
        r.b<T> call = a_4.k_3();
        a disposable = new a(call);
        observer.onSubscribe(disposable);
        if (disposable.b) {
            return;
        }
        // Becomes true just before onComplete, so a throw from onComplete is sent to F0 instead of
        // a second onError.
        boolean terminated = false;
        try {
            x<T> response = call.j();
            if (!disposable.b) {
                observer.onNext(response);
            }
            if (!disposable.b) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            // K0 sees every caught throwable before the branch decides where it goes; nothing is
            // sent downstream once disposed.
            l.a.a.c.a.K0(t);
            if (terminated) {
                l.a.a.c.a.F0(t);
            } else if (!disposable.b) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    l.a.a.c.a.K0(inner);
                    l.a.a.c.a.F0(new m.a.l.a(t, inner));
                }
            }
        }
    }

    // 用来取消执行call
    public static final class a implements m.a.k.b {
        public volatile boolean b;
        public final r.b<?> a;

        public a(r.b<?> call) {
            a = call;
        }

        @Override
        public void dispose() {
            b = true;
            a.cancel();
        }

        @Override
        public boolean isDisposed() {
            return b;
        }
    }
}
