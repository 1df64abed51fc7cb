package app.pay.model;

/**
 * 微信支付参数，字段对应 PayReq
 */
public class WeChatPayInfo {
    public String appId;
    public String mchId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
