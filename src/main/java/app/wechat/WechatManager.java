package app.wechat;

import app.config.PayConfig;
import com.pay.sdk.core.PayManager;

/**
 * WeChat settings; the app id goes to the pay settings and the pay callback page.
 */
public class WechatManager {

    private static final WechatManager INSTANCE = new WechatManager();

    private String appSecret;

    private WechatManager() {
    }

    public static WechatManager getInstance() {
        return INSTANCE;
    }

    public void setAppId(String appId) {
        PayConfig.getInstance().weChatAppId = appId;
        PayManager.getInstance().appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
