/*
 * GET request builder that sends the request's collected fields as query parameters and maps the
 * response body to a string.
 */
package app.http.request;

import androidx.collection.ArrayMap;

import app.http.HttpClient;
import app.http.service.GetResponseMapper;
import app.http.service.RetrofitClient;

/***
 * Get请求
 */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    /**
     * 构造网络请求Observable
     */
    @Override
    public io.reactivex.Observable<String> buildObservable() {
        HttpClient client = getClient();
        String url = this.url;
        //拼接自定义参数
        ArrayMap<String, Object> param = getConfig().headers;
        RetrofitClient retrofitClient = ((RetrofitClient) client);

        return retrofitClient.apiService.get(url, param).map(new GetResponseMapper(retrofitClient));
    }
}
