package app.pay.callback;

/**
 * Result of a payment.
 */
public interface PayCallback {

    void onSuccess();

    void onFailure();

    void onCancel();
}
