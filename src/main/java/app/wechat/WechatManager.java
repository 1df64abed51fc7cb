package app.wechat;

import app.config.PayConfig;
import com.pay.sdk.core.PayManager;

/**
 * 微信配置入口，appId 同时交给支付配置和支付回调页面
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
