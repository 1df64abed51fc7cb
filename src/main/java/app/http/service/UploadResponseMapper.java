package app.http.service;

import okhttp3.ResponseBody;

public class UploadResponseMapper implements io.reactivex.functions.Function {
    /**
     * The client argument is not kept.
     */
    public UploadResponseMapper(RetrofitClient retrofitClient) {

    }

    @Override
    public Object apply(Object response) throws Exception {
        // Elements that are not ResponseBody fail with ClassCastException.
        return ((ResponseBody) response).string();
    }
}
