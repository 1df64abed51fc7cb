/*
 * Singleton OkHttp interceptor that stamps every outgoing request with a runtime-editable set of
 * headers. Callers change the map through addHeader and removeHeader. intercept copies every entry
 * onto a rebuilt request before passing it down the chain. All access to the map locks the
 * instance, so edits and the copy loop never interleave.
 */
package com.calmero.lib.net.entity;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppHeadersInterceptor implements Interceptor {
    public ArrayMap<String, String> mHeaderMap = new ArrayMap<>();

    /**
     * Volatile so that the double-checked getInstance never hands out a partly built instance.
     */
    public static volatile AppHeadersInterceptor INSTANCE;

    public static AppHeadersInterceptor getInstance() {
        if (INSTANCE == null) {
            synchronized (AppHeadersInterceptor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppHeadersInterceptor();
                }
            }
        }
        return INSTANCE;
    }

    // 把已保存的请求头加到每个请求上
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Takes the same lock as addHeader and removeHeader, so the map cannot change while it is
        // being iterated.
        synchronized (this) {
            if (mHeaderMap != null && mHeaderMap.size() > 0) {
                for (Map.Entry<String, String> item : mHeaderMap.entrySet()) {
                    String k = item.getKey();
                    String v = item.getValue();
                    // Builder.addHeader appends rather than replaces, so if the request already
                    // has a header of this name, both values are sent.
                    builder.addHeader(k, v);
                }
            }
        }
        request = builder.build();
        return chain.proceed(request);
    }

    public synchronized void addHeader(String key, String value) {
        // A null or empty key or value is ignored silently, so a header cannot be set to an empty
        // string this way.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        mHeaderMap.put(key, value);
    }

    public synchronized void removeHeader(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mHeaderMap.remove(key);
    }
}
