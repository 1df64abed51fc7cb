package app.config;

/**
 * 支付配置：微信 appId 与商户号，由 WechatManager 在启动时写入 appId
 */
public class PayConfig {

    private static final PayConfig INSTANCE = new PayConfig();

    public String weChatAppId;
    public String weChatPartnerId;

    private PayConfig() {
    }

    public static PayConfig getInstance() {
        return INSTANCE;
    }
}
