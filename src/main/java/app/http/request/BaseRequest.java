/*
 * Base of every request builder: each request starts from a private copy of the global EasyHttp
 * config, collects fields through the add methods, and in observeAs turns the subclass's raw
 * string Observable into a typed one. Subclasses supply buildObservable and use getConfig and
 * getClient.
 */
package app.http.request;

import android.text.TextUtils;

import app.http.EasyHttp;
import app.http.HttpClient;
import app.http.HttpConfig;
import app.util.json.JsonUtils;
import app.http.service.RetrofitClient;

import com.calmero.lib.net.entity.HttpStringConverter;

import java.lang.reflect.Type;

/***
 * 用于构建网络请求
 *
 * @param <T> 具体请求类型
 */
public abstract class BaseRequest<T> {
    //请求构建的配置
    public HttpConfig config;

    //配置构造类
    public HttpConfig.Builder configBuilder;

    //是否使用独立客户端
    public boolean useOwnClient = false;

    //请求url
    public String url;

    public BaseRequest(String url) {
        // Reads the static config through the singleton; if init has not run, the Builder copy
        // fails with a NullPointerException, since only EasyHttp.get and postForm call checkInit
        // first.
        this.configBuilder = new HttpConfig.Builder(EasyHttp.getInstance().config);
        this.config = null;
        this.url = url;
    }

    /**
     * 构建网络请求Observable
     */
    public abstract io.reactivex.Observable<String> buildObservable();

    public HttpConfig getConfig() {

        // Built once and cached, so timeout or baseUrl changes on configBuilder after the first
        // call have no effect, though the maps stay shared with the builder.
        if (this.config == null)
            this.config = configBuilder.build();

        return config;
    }


    public HttpClient getClient() {
        HttpClient client = EasyHttp.getInstance().client;
        // With useOwnClient, every call creates and initializes a new RetrofitClient from this
        // request's config; otherwise the shared client, set up from the global config, is used
        // and per-request timeouts do not apply.
        if (useOwnClient) {
            HttpConfig build = getConfig();
            RetrofitClient ownClient = new RetrofitClient();
            client = ownClient;
            ownClient.init(build);
        }
        return client;
    }

    //通常返回构建者自己  方便链式调用
    public T addHeader(String key, Object value) {
        //过滤非空
        if (!TextUtils.isEmpty(key) && !(value == null)) {
            // Trimming comes after the emptiness check, so a key of " " passes and is stored as
            // ""; a repeated key replaces the earlier value.
            key = key.trim();
            configBuilder.headers.put(key, value);
        }
        return (T) this;
    }

    // 参数的其他写法, 同 addHeader
    public T params(String key, Object value) {
        return addHeader(key, value);
    }

    public T param(String key, Object value) {
        return addHeader(key, value);
    }

    public T header(String key, Object value) {
        return addHeader(key, value);
    }

    public T add(String key, Object value) {
        return addHeader(key, value);
    }

    public T addParam(String key, Object value) {
        return addHeader(key, value);
    }


    public <T> io.reactivex.Observable<T> observeAs(com.google.gson.reflect.TypeToken<T> typeToken) {

        Type type = typeToken.getType();
        io.reactivex.Observable<String> stringObservable = this.buildObservable();
        if (stringObservable == null) {
            return null;
        } else {
            // Each emitted body string goes through HttpStringConverter with the token, and its
            // result is parsed by JsonUtils into the token's type.
            return this.buildObservable()
                    .map(strFromNet -> HttpStringConverter.getInstance().convert(strFromNet, typeToken))
                    .map(strFromRight -> (T) JsonUtils.fromJson(strFromRight, type));
        }

    }

    // 结果的其他写法, 同 observeAs
    public <R> io.reactivex.Observable<R> execute(com.google.gson.reflect.TypeToken<R> typeToken) {
        return observeAs(typeToken);
    }

    public <R> io.reactivex.Observable<R> toObservable(com.google.gson.reflect.TypeToken<R> typeToken) {
        return observeAs(typeToken);
    }

    public <R> io.reactivex.Observable<R> asObservable(com.google.gson.reflect.TypeToken<R> typeToken) {
        return observeAs(typeToken);
    }

    public <R> io.reactivex.Observable<R> asResultList(com.google.gson.reflect.TypeToken<R> typeToken) {
        return observeAs(typeToken);
    }

}
