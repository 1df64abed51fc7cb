/*
 * Entry point that holds one process-wide EasyHttp with a default RetrofitClient and a static
 * HttpConfig, and hands out GET and form-POST request builders. init must run on getInstance()
 * before get, postForm, post or request, because each of them goes through checkInit, which throws
 * a RuntimeException while the static config is null. post and request are aliases of postForm.
 */
package app.http;

import androidx.collection.ArrayMap;

import app.http.request.GetRequest;
import app.http.request.PostFormRequest;
import app.http.service.RetrofitClient;

import java.util.ArrayList;

/***
 * 网络请求入口类
 */
public final class EasyHttp {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile EasyHttp instance = null;
    public static HttpConfig config;

    //AbstractHttpClient
    public HttpClient client;


    /**
     * 初始化网络请求配置
     * 必须调用
     *
     * @param config 初始化参数
     */
    public void init(HttpConfig config) {
        this.config = config;
        ((RetrofitClient) this.client).init(EasyHttp.config);
    }

    public EasyHttp() {
        //retrofit  默认客户端
        this.client = new RetrofitClient();
        new ArrayMap<>();
        new ArrayMap<>();
        new ArrayList<>();
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }


    public static GetRequest get(String url) {
        checkInit();
        return new GetRequest(url);
    }

    public static PostFormRequest postForm(String url) {
        checkInit();
        return new PostFormRequest(url);
    }

    public static PostFormRequest post(String url) {
        return postForm(url);
    }

    public static PostFormRequest request(String url) {
        return postForm(url);
    }


    public static void checkInit() {
        if (config == null) {
            throw new RuntimeException("EasyHttp must be init!!!");
        }
    }

}
