/*
 * Retrofit interface behind every request type; each method takes a full or relative URL through
 * @Url and returns the raw ResponseBody, which the mappers read as strings, so no converter
 * factory is needed.
 */
package app.http.service;

import androidx.collection.ArrayMap;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/***
 * 统一请求定义
 */
public interface ApiService {


    /**
     * Object values in the map become query strings through Retrofit's built-in toString
     * conversion.
     */
    @retrofit2.http.GET
    io.reactivex.Observable<ResponseBody> get(@Url String url, @QueryMap ArrayMap<String, Object> param);


    @retrofit2.http.FormUrlEncoded
    @POST
    io.reactivex.Observable<ResponseBody> postForm(@Url String url, @retrofit2.http.FieldMap ArrayMap<String, Object> param);


    @Multipart
    @POST
    io.reactivex.Observable<ResponseBody> upload(@Url String url, @Part List<okhttp3.MultipartBody.Part> parts);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    io.reactivex.Observable<ResponseBody> postJson(@Url String url, @retrofit2.http.Body RequestBody json);

}
