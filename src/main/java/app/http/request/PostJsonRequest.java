package app.http.request;

import java.nio.charset.Charset;

import app.http.HttpClient;
import app.http.service.PostJsonResponseMapper;
import app.http.service.RetrofitClient;

import p.d0;
import p.v;

public class PostJsonRequest extends BaseRequest<PostJsonRequest> {
    public String json;

    public PostJsonRequest(String url) {
        super(url);
    }

    @Override
    public m.a.d<String> buildObservable() {

        HttpClient client = getClient();
        String url = this.url;
        String json = this.json;
        RetrofitClient retrofitClient = ((RetrofitClient) client);
        v mediaType = v.c("application/json; charset=utf-8");
        //未声明编码时补充utf-8
        Charset charset = p.j0.c_2.i;
        // When the media type names no charset, utf-8 is used and also appended to it, so the
        // bytes match the declared type.
        if (mediaType != null) {
            charset = mediaType.a(null);
            if (charset == null) {
                charset = p.j0.c_2.i;
                mediaType = v.c(mediaType + "; charset=utf-8");
            }
        }
        // json must be set before building, or getBytes throws here.
        d0 requestBody = d0.c(mediaType, json.getBytes(charset));

        return retrofitClient.apiService.postJson(url, requestBody).f(new PostJsonResponseMapper(retrofitClient));
    }
}
