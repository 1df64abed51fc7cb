/*
 * Builds, signs and sends WeChat pay requests. The constructor takes the application context from
 * its owner, creates an IWXAPI and registers the app id. sendPayRequest parses a JSON order, sets
 * a fresh timestamp and a fixed package value, and passes the result to build. build copies the
 * fields into a reused PayReq and signs it with an uppercase hex MD5 of a fixed parameter string
 * ending in the key. The callback lives on PayManager so the entry activity can report the result,
 * and it is cleared on destroy.
 */
package com.calmero.lib.pay.wechat;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pay.sdk.core.PayManager;
import app.pay.callback.PayCallback;
import app.pay.model.WeChatPayInfo;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayStrategy implements LifecycleObserver {
    /**
     * Application context of the owner. It stays null when the owner is neither a Fragment nor an
     * Activity, and createWXAPI then receives null.
     */
    public Context context;


    public IWXAPI api;
    /**
     * A single PayReq is reused, and every build call overwrites all of the fields it signs.
     */
    public PayReq payReq;
    public String key;

    public WeChatPayStrategy(LifecycleOwner lifecycleOwner, String appid, String key) {
        lifecycleOwner.getLifecycle().addObserver(this);

        if (lifecycleOwner instanceof Fragment) {
            context = ((Fragment) lifecycleOwner).getContext().getApplicationContext();
        }

        if (lifecycleOwner instanceof Activity) {
            context =  ((Activity) lifecycleOwner).getApplicationContext();
        }


        this.key = key;
        // The API is created without an app id, and registerApp on the next line supplies it.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appid);
        payReq = new PayReq();
    }

    public final PayReq build(WeChatPayInfo weChatPayInfo) {
        payReq.appId = weChatPayInfo.appId;
        payReq.partnerId = weChatPayInfo.mchId;
        payReq.prepayId = weChatPayInfo.prepayId;
        payReq.packageValue = weChatPayInfo.packageValue;
        payReq.nonceStr = weChatPayInfo.nonceStr;
        payReq.timeStamp = weChatPayInfo.timeStamp;
        // 拼接方式固定
        String stringA = new StringBuilder("appid=")
                .append(weChatPayInfo.appId).append("&")
                .toString();
        stringA += new StringBuilder("noncestr=").append(weChatPayInfo.nonceStr).append("&").toString();
        stringA += new StringBuilder("package=").append(weChatPayInfo.packageValue).append("&").toString();
        stringA += new StringBuilder("partnerid=").append(weChatPayInfo.mchId).append("&").toString();
        stringA += new StringBuilder("prepayid=").append(weChatPayInfo.prepayId).append("&").toString();
        stringA += new StringBuilder("timestamp=").append(weChatPayInfo.timeStamp).append("&").toString();
        stringA += new StringBuilder("key=").append(this.key).toString();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = stringA.getBytes();
        char[] md5String = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String tmpResult = null;
		try {
			java.security.MessageDigest md = java.security.MessageDigest
					.getInstance("md5");
			md.update(bytes);
			byte[] md5Bytes = md.digest();
			int byte0;
			char[] str = new char[md5Bytes.length * 2];
			int k = 0;
			for (int i = 0; i < md5Bytes.length; i++) {
				byte0 = md5Bytes[i];
				// Each digest byte becomes two hex digits, high nibble first. Masking with 0xf
				// keeps negative bytes correct: byte -1 widens to 0xFFFFFFFF, >>>4 & 0xf gives 15,
				// so it becomes "ff". A 16-byte digest therefore gives 32 characters.
				str[k++] = md5String[byte0 >>> 4 & 0xf];
				str[k++] = md5String[byte0 & 0xf];
			}
			tmpResult = new String(str);
		} catch (Exception e) {

		}
        // The hex string is uppercased, so "9e10" becomes "9E10".
        payReq.sign = tmpResult.toUpperCase();
        return payReq;
    }

    /**
     * 启动微信支付 请保证app已安装微信
     */
    public void sendPayRequest(String service) {
        try {
            Date date = new Date();
            WeChatPayInfo payInfo = new WeChatPayInfo();
            // Stripping backslashes lets escaped JSON such as {\"appId\":...} parse. A missing key
            // throws JSONException, which is printed, and nothing is sent.
            JSONObject json = new JSONObject(service.replace("\\", ""));
            payInfo.appId = json.getString("appId");
            payInfo.prepayId = json.getString("prepayId");
            payInfo.mchId = json.getString("mchId");
            payInfo.nonceStr = json.getString("nonceStr");
            // The timestamp comes from the device clock in milliseconds and is sent as a decimal
            // string.
            payInfo.timeStamp = date.getTime() + "";
            payInfo.packageValue = "Sign=WXPay";
            // build never reads this field, because it computes its own signature.
            payInfo.sign = json.getString("sign");
            api.sendReq(build(payInfo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCallback(PayCallback callback) {
        // Stored on the shared PayManager, where WeChatPayEntryActivity.onResp reads it.
        PayManager.getInstance().callback = callback;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Clears the single shared field, so any result arriving later reports nothing, even if
        // another strategy set that callback.
        PayManager.getInstance().callback = null;
    }
}
