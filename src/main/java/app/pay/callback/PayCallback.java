package app.pay.callback;

/**
 * 支付结果回调
 */
public interface PayCallback {

    void onSuccess();

    void onFailure();

    void onCancel();
}
