/*
 * Turns an HttpConfig into a Retrofit-backed ApiService: init builds an OkHttpClient with timeouts
 * and interceptors, checks the base URL, builds Retrofit with the RxJava2 adapter and creates the
 * service proxy. Requests call apiService directly, so init must run before any request reads it;
 * calling init again replaces both config and apiService.
 */
package app.http.service;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.http.HttpClient;
import app.http.HttpConfig;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.NetworkObserverInterceptor;
import app.network.interceptor.RetryInterceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient implements HttpClient {

    public ApiService apiService;


    public void init(HttpConfig config) {
        this.config = config;

        //构建okhttpclient
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Non-positive values fall back to 10, so a connectTimeout of 0 becomes a 10-second
        // timeout while 30 stays 30 seconds.
        int connectTimeout = this.config.connectTimeout > 0 ? this.config.connectTimeout : 10;
        clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        int readTimeout = this.config.readTimeout > 0 ? this.config.readTimeout : 10;
        clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
        int writeTimeout = this.config.writeTimeout > 0 ? this.config.writeTimeout : 10;
        clientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);

        // BODY level logs the headers and full bodies of every request and response.
        if (this.config.logEnabled) {  //添加日志拦截
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger(this));//日志类
            logging.level(level);
            clientBuilder.addInterceptor(logging);
        }
        //添加全局重试重试拦截器
        int retryCountConfig = config.retryCount;
        if (retryCountConfig > 0) {
            clientBuilder.addInterceptor(new RetryInterceptor(retryCountConfig));
        }

        //添加公共请求头
        if (this.config.params != null && this.config.params.size() != 0) {
            // Only a non-empty params map adds the HeaderInterceptor; null or empty adds nothing.
            clientBuilder.addInterceptor(new HeaderInterceptor(this.config.params));
        }

        //添加外部定义的拦截器
        for (Interceptor interceptor : config.interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        //添加网络观测拦截
        clientBuilder.addInterceptor(new NetworkObserverInterceptor());
        // Application interceptors run in the order added: logging, retry, params, caller
        // interceptors, then the network observer last.
        OkHttpClient httpClient = clientBuilder.build();

        //构建Retrofit
        //设置OkHttpClient
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(httpClient);
        //设置baseUrl地址

        String  baseUrl = config.baseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        // HttpUrl.get throws IllegalArgumentException for an unparsable URL; a path ending in a
        // slash yields an empty last segment, so a path of /api/ passes and /api is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        retrofitBuilder.baseUrl(httpUrl);
        //添加rxjavaCallAdapterFactory
        // The rx adapter is listed ahead of the platform defaults that build() adds after it.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());//添加rx适配工厂

        //构建retrofit
        // build() uses the platform's default callback executor, and orders the converters as
        // BuiltInConverters first, then external factories (none here), then platform defaults.
        Retrofit retrofit = retrofitBuilder.validateEagerly(false).build();


        //验证接口申明
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // ApiService as declared is an interface that extends nothing, so neither check throws.
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }

        //利用反射，将接口注解类进行动态代理
        // validateEagerly is false, so service methods are parsed on first call, not up front.
        this.apiService = retrofit.create(ApiService.class);

    }

    /**
     * Set at the start of init and read throughout it; null until init runs.
     */
    public HttpConfig config;

}
