/*
 * Multipart upload request builder: the parts list is sent as the multipart body and the response
 * body is read as a string; fields collected in the config's headers are not sent.
 */
package app.http.request;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import app.http.service.RetrofitClient;
import app.http.service.UploadResponseMapper;

import okhttp3.MultipartBody;

public class UploadRequest extends BaseRequest<UploadRequest> {

    /**
     * Callers add parts straight to this list before buildObservable runs.
     */
    public List<MultipartBody.Part> parts = new ArrayList<>();

    public UploadRequest(String url) {
        super(url);
    }

    @Override
    public io.reactivex.Observable<String> buildObservable() {
        HttpClient client = getClient();
        String url = this.url;
        List<MultipartBody.Part> param = this.parts;
        RetrofitClient retrofitClient = ((RetrofitClient) client);

        return retrofitClient.apiService.upload(url, param).map(new UploadResponseMapper(retrofitClient));
    }
}
