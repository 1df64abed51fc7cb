/*
 * Turns an r.b into an m.a.d that emits one x per subscription. Each subscription takes a fresh
 * copy from k_3. It hands the downstream a callback that is also its disposable, and passes that
 * callback to call.z unless it was disposed in the meantime. Responses arrive in a and failures in
 * b.
 */
package r.c0.a;

import r.x;

// 将Call转为Observable，以便于调用Observable的订阅（异步）
public final class b<T> extends m.a.d<x<T>> {
    public final r.b<T> a_4;

    public b(r.b<T> call) {
        this.a_4 = call;
    }

    @Override
    public void g(m.a.g<? super x<T>> observer) {
        // 每一次订阅都需要克隆一下call
        r.b<T> call = a_4.k_3();
        // 对call进行回调的封装
        a callback = new a<>(call, observer);
        // onSubscribe runs first so the observer can dispose before the call is started; c is
        // checked afterwards.
        observer.onSubscribe(callback);
        // 若没有取消，就开始第一次执行
        if (!callback.c) {
            call.z(callback);
        }
    }

    public static final class a<T> implements m.a.k.b, r.d<T> {
        /**
         * volatile because dispose may be called on a different thread than the callbacks.
         */
        public volatile boolean c;
        /**
         * Set just before onComplete, so a throw from onComplete goes to F0 rather than to onError
         * after completion.
         */
        public boolean d = false;
        public final r.b<?> a_4;
        public final m.a.g<? super x<T>> b;

        public a(r.b<?> call, m.a.g<? super x<T>> observer) {
            this.a_4 = call;
            b = observer;
        }

        @Override
        public void a(r.b<T> call, x<T> response) {
            if (c) {
                return;
            }
            try {
                b.onNext(response);
                if (!c) {
                    d = true;
                    b.onComplete();
                }
            } catch (Throwable t) {
                // A throw from onNext or onComplete goes to F0 after completion; before completion
                // it goes to onError unless disposed.
                if (d) {
                    l.a.a.c.a.F0(t);
                } else if (!c) {
                    try {
                        b.onError(t);
                    } catch (Throwable inner) {
                        l.a.a.c.a.K0(inner);
                        l.a.a.c.a.F0(new m.a.l.a(t, inner));
                    }
                }
            }
        }

        @Override
        public void b(r.b<T> call, Throwable t) {
            // Returns silently when call.C() is true, so the observer gets no error.
            if (call.C()) {
                return;
            }
            try {
                b.onError(t);
            } catch (Throwable inner) {
                l.a.a.c.a.K0(inner);
                l.a.a.c.a.F0(new m.a.l.a(t, inner));
            }
        }

        @Override
        public void dispose() {
            c = true;
            a_4.cancel();
        }

        @Override
        public boolean isDisposed() {
            return c;
        }
    }
}
