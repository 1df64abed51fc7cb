package app.http.service;

import okhttp3.ResponseBody;

public class PostFormResponseMapper implements io.reactivex.functions.Function {


    /**
     * The client argument is not kept.
     */
    public PostFormResponseMapper(RetrofitClient retrofitClient) {

    }

    @Override
    public Object apply(Object response) throws Exception {
        // Elements that are not ResponseBody fail with ClassCastException.
        return ((ResponseBody) response).string();
    }
}
