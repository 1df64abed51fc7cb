/*
 * Holds one Gson instance for the whole app, which both getters return. It also passes
 * RxSchedulers' io-to-main transformer through two equal methods.
 */
package app.util.json;

import app.http.rx.RxSchedulers;

import com.google.gson.Gson;

import io.reactivex.ObservableTransformer;

import java.lang.reflect.Type;

/***
 * Json 工具: one shared Gson for the whole app.
 */
public final class JsonUtils {

    public static final Gson GSON = new Gson();

    public static Gson singletonGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }

    public static <T> T fromJson(String json, Type type) {
        // T is inferred from the call site and not checked against type, so a mismatch fails only
        // where the result is used.
        return GSON.fromJson(json, type);
    }

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return RxSchedulers.ioMainTransformer();
    }

    /**
     * This is the same as ioMainTransformer.
     */
    public static <T> ObservableTransformer<T, T> transformer() {
        return RxSchedulers.ioMainTransformer();
    }
}
