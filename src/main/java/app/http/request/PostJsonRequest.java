/*
 * POST request builder that sends the json field as the raw request body with a JSON media type
 * and maps the response body to a string; the collected fields are not sent.
 */
package app.http.request;

import java.nio.charset.Charset;

import app.http.HttpClient;
import app.http.service.PostJsonResponseMapper;
import app.http.service.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostJsonRequest extends BaseRequest<PostJsonRequest> {
    public String json;

    public PostJsonRequest(String url) {
        super(url);
    }

    @Override
    public io.reactivex.Observable<String> buildObservable() {

        HttpClient client = getClient();
        String url = this.url;
        String json = this.json;
        RetrofitClient retrofitClient = ((RetrofitClient) client);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        //未声明编码时补充utf-8
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // The literal already names utf-8, so charset returns UTF-8 and the branch that appends a
        // charset is not taken.
        if (mediaType != null) {
            charset = mediaType.charset(null);
            if (charset == null) {
                charset = java.nio.charset.StandardCharsets.UTF_8;
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            }
        }
        // json must be assigned before buildObservable runs; a null json throws
        // NullPointerException at getBytes.
        RequestBody requestBody = RequestBody.create(json.getBytes(charset), mediaType);

        return retrofitClient.apiService.postJson(url, requestBody).map(new PostJsonResponseMapper(retrofitClient));
    }
}
