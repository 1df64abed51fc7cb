package app.pay.model;

/**
 * WeChat pay parameters, one field per PayReq field.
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
