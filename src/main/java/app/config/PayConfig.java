package app.config;

/**
 * Pay settings: WeChat app id (set by WechatManager at start) and partner id.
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
