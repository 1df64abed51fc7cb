package app.http.service;

import p.g0;

public class PostFormResponseMapper implements m.a.m.c_2 {


    /**
     * The client argument is not kept.
     */
    public PostFormResponseMapper(RetrofitClient retrofitClient) {

    }

    @Override
    public Object apply(Object response) throws Exception {
        // Elements that are not g0 fail with ClassCastException.
        return ((g0) response).C();
    }
}
