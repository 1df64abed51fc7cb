/*
 * Notifies the shared AppNetworkObservable of each request paired with its response, after the
 * rest of the chain has answered and before that response goes back upstream.
 */
package app.network.interceptor;

import com.calmero.lib.net.entity.AppNetworkObservable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络观测拦截器: hands every request and its response to the registered AppNetworkObservers.
 */
public class NetworkObserverInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When proceed throws, the exception passes straight up and no observer is told.
        Response response = chain.proceed(request);
        AppNetworkObservable.getInstance().notifyAllObserver(request, response);
        return response;
    }
}
