package app.callbacks

import app.hint.HintStatus
import app.hint.HintToaster
import app.pay.callback.PayCallback
import com.elririx.b2b.R
import com.elririx.b2b.activity.OrderPayActivity
import com.elririx.b2b.activity.PaySuccessActivity

/**
 * 微信/支付宝支付结果：成功进入支付成功页并关闭支付页，失败或取消只提示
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
