/*
 * Unwraps each x emitted upstream into its body. Subscribing wraps the downstream in a_2, which
 * forwards response.b when response.a.k() is true and otherwise sends a d built from the whole
 * response as an error.
 */
package r.c0.a;

import r.x;

// 对响应体进行处理，得到请求失败异常或者请求成功数据
public final class a<T> extends m.a.d<T> {
    public final m.a.d<x<T>> a_4;

    public a(m.a.d<x<T>> upstream) {
        this.a_4 = upstream;
    }

    @Override
    public void g(m.a.g<? super T> observer) {
        // 设置上游订阅，当订阅发生的时候，会执行a_2
        a_4.a(new a_2<>(observer));
    }

    public static class a_2<R> implements m.a.g {
        /**
         * Set when onNext has already sent an error; after that, onComplete is dropped and onError
         * goes to F0.
         */
        public boolean b;
        public final m.a.g<? super R> a_4;

        public a_2(m.a.g<? super R> observer) {
            this.a_4 = observer;
        }

        @Override
        public void onComplete() {
            if (!b) {
                a_4.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!b) {
                a_4.onError(throwable);
            } else {
                // A second error cannot go downstream, so it is wrapped with the upstream
                // throwable as its cause and passed to l.a.a.c.a.F0.
                Throwable t = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                t.initCause(throwable);
                l.a.a.c.a.F0(t);
            }
        }

        @Override
        public void onNext(Object value) {
            x response = (x) value;
            if (response.a.k()) {
                a_4.onNext((R) response.b);
            } else {
                b = true;
                d throwable = new d(response);
                // If the downstream onError throws, K0 gets that throwable and F0 gets both of
                // them combined in m.a.l.a.
                try {
                    a_4.onError(throwable);
                } catch (Throwable t) {
                    l.a.a.c.a.K0(t);
                    l.a.a.c.a.F0(new m.a.l.a(throwable, t));
                }
            }
        }

        @Override
        public void onSubscribe(m.a.k.b disposable) {
            a_4.onSubscribe(disposable);
        }
    }
}
