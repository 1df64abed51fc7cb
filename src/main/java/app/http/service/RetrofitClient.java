package app.http.service;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.http.HttpClient;
import app.http.HttpConfig;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.NetworkObserverInterceptor;
import app.network.interceptor.RetryInterceptor;

import p.t;
import p.x;

import r.b0;
import net.rx.adapter.h;
import r.u;
import r.y;
import r.z;

public class RetrofitClient implements HttpClient {

    public ApiService apiService;


    /**
     * Replaces config and apiService on each call. config.interceptors must be non-null and
     * baseUrl must end in "/".
     */
    public void init(HttpConfig config) {
        this.config = config;

        u platform = u.a;

        List converterFactories = new ArrayList<>();
        List adapterFactories = new ArrayList<>();


        //构建okhttpclient
        x.b clientBuilder = new x.b();

        // A timeout of zero or below falls back to 10 seconds, e.g. 0 becomes 10.
        int connectTimeout = this.config.connectTimeout > 0 ? this.config.connectTimeout : 10;
        clientBuilder.w = p.j0.c_2.d("timeout", connectTimeout, TimeUnit.SECONDS);
        int readTimeout = this.config.readTimeout > 0 ? this.config.readTimeout : 10;
        clientBuilder.x_2 = p.j0.c_2.d("timeout", readTimeout, TimeUnit.SECONDS);
        int writeTimeout = this.config.writeTimeout > 0 ? this.config.writeTimeout : 10;
        clientBuilder.v = p.j0.c_2.d("timeout", writeTimeout, TimeUnit.SECONDS);

        // Interceptors go in this order: logging, retry, params, external, then network observer.
        if (this.config.logEnabled) {  //添加日志拦截
            p.k0.a.a_2 level = p.k0.a.a_2.BODY;

            p.k0.a logging = new p.k0.a(new HttpLogger(this));//日志类
            logging.c_4 = level;
            clientBuilder.a(logging);
        }
        //添加全局重试重试拦截器
        int retryCountConfig = config.retryCount;
        // One RetryInterceptor carries the whole count, e.g. 1 by default.
        if (retryCountConfig > 0) {
            clientBuilder.a(new RetryInterceptor(retryCountConfig));
        }

        //添加公共请求头
        if (this.config.params != null && this.config.params.size() != 0) {
            // HeaderInterceptor is fed params, not headers. Null or empty params add nothing.
            clientBuilder.a(new HeaderInterceptor(this.config.params));
        }

        //添加外部定义的拦截器
        for (p.u interceptor : config.interceptors) {
            // A null interceptor list throws here.
            clientBuilder.a(interceptor);
        }
        //添加网络观测拦截
        clientBuilder.a(new NetworkObserverInterceptor());
        // The client is fixed here, so interceptors added to the builder later are not used.
        x httpClient = new x(clientBuilder);

        //构建Retrofit
        //设置OkHttpClient
        b0.b(httpClient, "client == null");
        b0.b(httpClient, "factory == null");
        //设置baseUrl地址

        String  baseUrl = config.baseUrl;
        b0.b(baseUrl, "baseUrl == null");
        t.a urlBuilder = new t.a();
        urlBuilder.d(null, baseUrl);
        t httpUrl = urlBuilder.a();
        b0.b(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f;
        // Throws unless the last entry is empty, which the message ties to a trailing "/".
        // HttpConfig.Builder.build always adds one.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        //添加rxjavaCallAdapterFactory
        h rxAdapterFactory = new h(null,false);
        b0.b(rxAdapterFactory, "factory == null");
        // The rx adapter is listed ahead of the platform defaults added below.
        adapterFactories.add(rxAdapterFactory);//添加rx适配工厂


        //构建Retrofit
        Executor executor = platform.b();

        //构建网络请求callfactory
        List callAdapterFactories1 = new ArrayList<>(adapterFactories);
        //添加平台相关的默认实现
        List callAdapterFactories = platform.a(executor);
        callAdapterFactories1.addAll(callAdapterFactories);

        //构建请求结果转换factory
        List converterFactories1 = new ArrayList<>(platform.d() + (converterFactories.size() + 1));
        // Order is r.a first, then external factories, then platform defaults.
        converterFactories1.add(new r.a());
        converterFactories1.addAll(converterFactories); //外部被适配的转换factory
        List factories = platform.c();//添加平台相关的默认转换factory
        converterFactories1.addAll(factories);

        //构建retrofit
        List newconverterFactories = Collections.unmodifiableList(converterFactories1);
        List newCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories1);

        z retrofit = new z(
                httpClient,
                httpUrl,
                newconverterFactories,
                newCallAdapterFactories,
                executor,
                false
        );


        //验证接口申明
        if (!ApiService.class.isInterface()) {
            // ApiService is checked by reflection, so changing its declaration can make init
            // throw.
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }

        if (retrofit.g) {
            u platform1 = u.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform1.f(method)) {
                    // Runs b up front for each method that platform1.f does not accept, only when
                    // g is set.
                    retrofit.b(method);
                }
            }
        }
        //利用反射，将接口注解类进行动态代理
        this.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class},
                new y(retrofit, ApiService.class));

    }

    public HttpConfig config;

}
