/*
 * OkHttp interceptor, created lazily as a singleton, that adds three headers to each outgoing
 * request. These are the app id, a hash computed by AnkoHelper.md5 over the app id, device and
 * current timestamp, and a token made by AES-encrypting the app id, device and timestamp and
 * Base64 encoding the result.
 */
package app.session;

import android.util.Base64;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.ext.AnkoHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {
    public static volatile SignInterceptor instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock keep
     * two threads from each creating an instance.
     */
    public static SignInterceptor getInstance() {
        if (instance == null) {
            synchronized (SignInterceptor.class) {
                if (instance == null) {
                    instance = new SignInterceptor();
                }
            }
        }
        return instance;
    }

    // adds app id, signature and encrypted token headers to every request
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        // One timestamp feeds both the sign string and the token text, so the two headers describe
        // the same moment.
        long timestamp = System.currentTimeMillis();
        String signStr = "jy-appid=YOUR_APP_ID&jy-device=3&jy-timestamp=" + timestamp + "&YOUR_SECRET_KEY";
        String sign = AnkoHelper.md5(signStr);

        String text = "YOUR_APP_ID_3_" + timestamp;
        String jyToken;
        try {
            SecretKeySpec spec = new SecretKeySpec("YOUR_SECRET_KEY".getBytes(), "AES/CBC/PKCS5PADDING");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            // The text is encoded as UTF-8 before encryption, and NO_WRAP keeps the Base64 header
            // value on one line.
            byte[] doFinal = cipher.doFinal(text.getBytes("UTF-8"));
            jyToken =  Base64.encodeToString(doFinal, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // On any encryption failure the request still goes out, with an empty token header.
            jyToken = "";
        }

        builder.addHeader("jy-appid", "YOUR_APP_ID");
        builder.addHeader("jy-sign", sign);
        builder.addHeader("jy-token", jyToken);
        return chain.proceed(builder.build());
    }
}
