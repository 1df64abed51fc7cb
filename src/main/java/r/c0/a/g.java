/*
 * Builds the object returned for a call from nine flags and values fixed at construction. b picks
 * the asynchronous b source or the synchronous c_2 source. It may then wrap that in f or a, then
 * in q_2 with the scheduler, and finally in at most one outer wrapper. a only returns the stored
 * type.
 */
package r.c0.a;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import m.a.n.e.b.i;
import m.a.n.e.b.o_2;
import m.a.n.e.b.p_2;
import m.a.n.e.b.q_2;

public final class g<R> implements r.c_2<R, Object> {
    // 返回对象的泛型参数
    public final Type a;
    // 调度器，可为空
    @Nullable
    public final m.a.h b_3;
    // 是否是异步通信
    public final boolean c;
    // 是否使用f包装结果
    public final boolean d;
    // 是否只取响应体
    public final boolean e;
    // 以下为表示是否是其他对象的适配
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final boolean i;

    public g(Type responseType, @Nullable m.a.h scheduler, boolean isAsync,
             boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
             boolean isCompletable) {
        this.a = responseType;
        this.b_3 = scheduler;
        this.c = isAsync;
        this.d = isResult;
        this.e = isBody;
        this.f = isFlowable;
        this.g = isSingle;
        this.h = isMaybe;
        this.i = isCompletable;
    }

    @Override
    public Type a() {
        return a;
    }

    @Override
    public Object b(r.b<R> call) {
        // 根据是否支持异步 来决定 使用哪种风格的Observable
        m.a.d observable;
        if (c) {
            observable = new b<>(call);
        } else {
            observable = new c_2<>(call);
        }

        // d is tested first, so when d and e are both true only f is applied.
        if (d) {
            observable = new f<>(observable);
        } else if (e) {
            // 对响应体进行处理，得到成功数据，或者请求失败异常
            observable = new r.c0.a.a<>(observable);
        }
        // 若设置了调度器，则用其包装
        m.a.h scheduler = this.b_3;
        if (scheduler != null) {
            m.a.n.b.b.a(scheduler, "scheduler is null");
            observable = new q_2<>(observable, scheduler);
        }

        // 根据是否设置了对应的对象标志，来返回对应的包装
        if (f) {
            m.a.n.e.a.b flowable = new m.a.n.e.a.b<>(observable);
            return new m.a.n.e.a.c_2<>(flowable);
        }
        if (g) {
            return new p_2<>(observable, null);
        }
        if (h) {
            return new o_2<>(observable);
        }
        if (i) {
            return new i(observable);
        }
        // 默认返回Observable
        return observable;
    }
}
