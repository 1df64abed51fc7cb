package app.http.request;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import app.http.service.RetrofitClient;
import app.http.service.UploadResponseMapper;

import p.w;

public class UploadRequest extends BaseRequest<UploadRequest> {

    /**
     * Add parts before buildObservable. The list is passed on as it stands.
     */
    public List<w.b> parts = new ArrayList<>();

    public UploadRequest(String url) {
        super(url);
    }

    @Override
    public m.a.d<String> buildObservable() {
        HttpClient client = getClient();
        String url = this.url;
        // Parts added after the observable is built still go into the same list.
        List<w.b> param = this.parts;
        RetrofitClient retrofitClient = ((RetrofitClient) client);

        return retrofitClient.apiService.upload(url, param).f(new UploadResponseMapper(retrofitClient));
    }
}
