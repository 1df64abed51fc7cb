package app.http.service;

import android.util.Log;

public class HttpLogger implements p.k0.a.b {


    public HttpLogger(RetrofitClient retrofitClient) {
    }

    @Override
    public void a(String s) {

        // Every line is logged at error level under tag "Http:", whatever its content.
        Log.e("Http:", s);
    }
}
