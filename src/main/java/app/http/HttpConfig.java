/*
 * Settings for the HTTP layer, built through Builder, which copies an existing HttpConfig, lets
 * callers change fields, then validates and normalizes baseUrl in build. RetrofitClient reads the
 * timeouts, retry count, log flag, params, interceptors and baseUrl, while BaseRequest copies the
 * global config into a fresh Builder per request and reads headers as that request's fields.
 */
package app.http;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.util.json.PlaceholderHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 配置
 */
public class HttpConfig {
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int retryCount;
    public boolean logEnabled;
    public PlaceholderHolder converter; //暂不用
    public String baseUrl;
    /**
     * params is handed to HeaderInterceptor in RetrofitClient, while headers is what GetRequest
     * and PostFormRequest send as query or form fields.
     */
    public ArrayMap<String, Object> params;
    public ArrayMap<String, Object> headers;
    public List<Interceptor> interceptors;

    public HttpConfig(int connectTimeout, int readTimeout, int writeTimeout, int retryCount, boolean logEnabled, PlaceholderHolder converter, ArrayMap<String, Object> params, ArrayMap<String, Object> headers, List<Interceptor> interceptors, String baseUrl) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.retryCount = retryCount;
        this.logEnabled = logEnabled;
        this.converter = null;
        this.params = params;
        this.headers = headers;
        this.interceptors = interceptors;
        this.baseUrl = baseUrl;
    }

    //静态构造类
    public static class Builder {

        /**
         * Timeouts are in seconds; RetrofitClient replaces any value of zero or below with 10.
         */
        public int connectTimeout = 10;  //10秒超时时间
        public int readTimeout = 10;
        public int writeTimeout = 10;
        /**
         * Any count above zero makes RetrofitClient add a RetryInterceptor; zero or negative adds
         * none.
         */
        public int retryCount = 1;  //失败重试  默认1次
        public boolean logEnabled = true;
        public PlaceholderHolder converter = null;
        public ArrayMap<String, Object> params = new ArrayMap<>();
        public ArrayMap<String, Object> headers = new ArrayMap<>();
        //公共过滤器
        public List<Interceptor> interceptors = new ArrayList<>();
        public String baseUrl = null;

        /**
         * params, headers and interceptors are copied into this builder's own maps and list, so
         * per-request additions leave the shared config unchanged.
         */
        public Builder(HttpConfig build) {
            this.connectTimeout = build.connectTimeout;
            this.readTimeout = build.readTimeout;
            this.writeTimeout = build.writeTimeout;
            this.retryCount = build.retryCount;
            this.logEnabled = build.logEnabled;
            this.converter = null;
            this.params.putAll((java.util.Map<String, Object>) build.params);
            this.headers.putAll((java.util.Map<String, Object>) build.headers);
            this.interceptors.addAll(build.interceptors);
            this.baseUrl = build.baseUrl;
        }

        public HttpConfig build() {
            if (TextUtils.isEmpty(baseUrl))
                throw new RuntimeException("BaseUrl must not be empty!!!");
            // Appends a slash only when the last character is not one, so "a/b" becomes "a/b/" and
            // "a/b/" is kept; RetrofitClient rejects a base URL whose path does not end in a
            // slash.
            if (baseUrl.lastIndexOf("/") != baseUrl.length() - 1)
                baseUrl = new StringBuilder().append(baseUrl).append("/").toString();

            // The new config receives this builder's own maps and list, not copies, so entries put
            // into the builder afterwards also show up in the built config.
            return new HttpConfig(connectTimeout, readTimeout, writeTimeout, retryCount, logEnabled, null, params, headers, interceptors, baseUrl);
        }
    }
}
