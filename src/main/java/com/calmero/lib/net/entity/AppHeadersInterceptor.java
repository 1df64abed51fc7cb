package com.calmero.lib.net.entity;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Map;

import p.a0;
import p.e0;
import p.j0.f.f;
import p.u;

public class AppHeadersInterceptor implements u {
    public ArrayMap<String, String> mHeaderMap = new ArrayMap<>();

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
    public e0 intercept(a chain) throws IOException {
        f realChain = (f) chain;
        a0 request = realChain.f;
        a0.a builder = new a0.a(request);
        if (mHeaderMap != null && mHeaderMap.size() > 0) {
            for (Map.Entry<String, String> item : mHeaderMap.entrySet()) {
                String k = item.getKey();
                String v = item.getValue();
                builder.c_4.a(k, v);
            }
        }
        request = builder.a();
        return realChain.b(request, realChain.b, realChain.c_4, realChain.d);
    }

    public void addHeader(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        mHeaderMap.put(key, value);
    }

    public void removeHeader(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        mHeaderMap.remove(key);
    }
}
