/*
 * An OkHttp interceptor that rebuilds each request with every entry of the shared map added as a
 * header, then passes it on down the chain.
 */
package app.network.interceptor;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头拦截器: adds each entry of the map as a header of every request.
 */
public class HeaderInterceptor implements Interceptor {
    public final ArrayMap<String, Object> headers;

    public HeaderInterceptor(ArrayMap<String, Object> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The map is read on each request, so later changes apply to later calls. addHeader
        // appends, which keeps any existing header of that name, and a null value is sent as
        // "null".
        for (Map.Entry<String, Object> item : headers.entrySet()) {
            builder.addHeader(item.getKey(), String.valueOf(item.getValue()));
        }
        return chain.proceed(builder.build());
    }
}
