package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 失败重试拦截器: a request that fails with an IOException is sent again, up to retryCount times.
 */
public class RetryInterceptor implements Interceptor {
    public final int retryCount;

    public RetryInterceptor(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retried = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (retried++ >= retryCount) {
                    throw e;
                }
            }
        }
    }
}
