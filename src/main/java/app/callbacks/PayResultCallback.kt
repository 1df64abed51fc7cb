package app.callbacks

import app.hint.HintStatus
import app.hint.HintToaster
import app.pay.callback.PayCallback
import com.elririx.b2b.R
import com.elririx.b2b.activity.OrderPayActivity
import com.elririx.b2b.activity.PaySuccessActivity

/**
 * WeChat/Alipay result: success opens the success page and closes the pay page; failure or
 * cancel only shows a hint.
 */
class PayResultCallback(private val activity: OrderPayActivity) : PayCallback {
    override fun onSuccess() {
        activity.startAct(PaySuccessActivity::class.java)
        activity.finish()
    }

    override fun onFailure() {
        HintToaster.showHintRes(R.string.pay_failure, HintStatus.ERROR)
    }

    override fun onCancel() {
        HintToaster.showHintRes(R.string.pay_cancel, HintStatus.ERROR)
    }
}
