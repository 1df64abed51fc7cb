/*
 * Sends each OkHttp log line to Android's error log under the tag "Http:"; the constructor
 * argument is ignored.
 */
package app.http.service;

import android.util.Log;

public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {


    public HttpLogger(RetrofitClient retrofitClient) {
    }

    @Override
    public void log(String s) {

        Log.e("Http:", s);
    }
}
