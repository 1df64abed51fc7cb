/*
 * Activity that receives WeChat's payment response. On create, and on each new intent, it passes
 * the intent to a WeChat API built with the app id held by PayManager. onResp forwards pay
 * responses to PayManager's shared callback, which WeChatPayStrategy.setCallback fills in, and
 * then finishes the activity.
 */
package com.calmero.lib.pay.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pay.sdk.core.PayManager;
import app.pay.callback.PayCallback;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appid = PayManager.getInstance().appId;
        // With no app id, api stays null, so neither onCreate nor onNewIntent dispatches anything
        // and onResp is never reached.
        if(!TextUtils.isEmpty(appid)){
            //微信sdk初始化
            api = WXAPIFactory.createWXAPI(this, appid);
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest delivery.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        PayCallback callback =  PayManager.getInstance().callback;
        if (callback != null) {
            // Only responses of type 5 are reported. Error codes other than 0, -1 and -2 match no
            // case and call nothing.
            if (baseResp.getType() == 5) {
                switch (baseResp.errCode) {
                    case 0:
                        //支付成功
                        callback.onSuccess();
                        break;
                    case -1:
                        //支付失败
                        callback.onFailure();
                        break;
                    case -2:
                        //支付取消
                        callback.onCancel();
                        break;
                }
            }
        }
        // Finishes for every response, even when no callback is set or the response is of another
        // type.
        this.finish();
    }
}
