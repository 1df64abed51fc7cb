/*
 * Form POST request builder: the collected fields are sent url-encoded in the body and the
 * response body is read as a string.
 */
package app.http.request;

import androidx.collection.ArrayMap;

import app.http.HttpClient;
import app.http.service.PostFormResponseMapper;
import app.http.service.RetrofitClient;

public class PostFormRequest extends BaseRequest<PostFormRequest> {
    public PostFormRequest(String url) {
        super(url);
    }

    @Override
    public io.reactivex.Observable<String> buildObservable() {
        HttpClient client = getClient();
        String url = this.url;
        // The same map GetRequest uses; here Retrofit writes it as form fields.
        ArrayMap<String, Object> param = getConfig().headers;
        RetrofitClient retrofitClient = ((RetrofitClient) client);

        return retrofitClient.apiService.postForm(url, param).map(new PostFormResponseMapper(retrofitClient));
    }
}
