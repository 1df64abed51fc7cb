package app.http.service;

import androidx.collection.ArrayMap;

import java.util.List;

import p.d0;
import p.g0;

import net.annotation.j;
import net.annotation.k;
import net.annotation.n_2;
import net.annotation.p_2;
import net.annotation.t;
import net.annotation.w;

/***
 * 统一请求定义
 */
public interface ApiService {


    /**
     * RetrofitClient.init throws if this stops being an interface or extends another one.
     */
    @r.d0.f
    m.a.d<g0> get(@w String url, @t ArrayMap<String, Object> param);


    @r.d0.e
    @n_2
    m.a.d<g0> postForm(@w String url, @r.d0.d ArrayMap<String, Object> param);


    @k
    @n_2
    m.a.d<g0> upload(@w String url, @p_2 List<p.w.b> parts);


    /**
     * These header strings are fixed for every postJson call.
     */
    @j({"Content-Type: application/json", "Accept: application/json"})
    @n_2
    m.a.d<g0> postJson(@w String url, @r.d0.a d0 json);

}
