/*
 * Handles the send-code tap on the first application step. An empty phone shows an error hint and
 * stops. Otherwise it fetches a token from common/sms/token, chains the send through
 * SmsSendFunction with the phone, composes JsonUtils.ioMainTransformer() and hands the result to a
 * SuccessToastObserver. The view model registers that observer for disposal.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import app.api.request.SmsSendFunction
import app.api.request.TextResultType
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp
import app.observer.SuccessToastObserver
import app.util.json.JsonUtils
import com.calmero.shop.common.utils.CountDownTimerDelegate
import com.elririx.b2b.R
import com.elririx.b2b.fragment.ApplyStepOneFragment

class ApplySendCodeClickListener(private val fragment: ApplyStepOneFragment, private val delegate: CountDownTimerDelegate) : View.OnClickListener {
    override fun onClick(v: View?) {
        val etPhone = fragment.mViewDataBinding.stepItem6
        val phone = etPhone.editTextStr
        if (TextUtils.isEmpty(phone)) {
            HintToaster.showHintRes(R.string.error_empty_phone, HintStatus.ERROR)
            return
        }
        fragment.applyViewModel?.apply {
            val observer = SuccessToastObserver()
            EasyHttp.get("common/sms/token")
                .observeAs(TextResultType())
                .flatMap(SmsSendFunction(applyRepository, phone))
                .compose(JsonUtils.ioMainTransformer())
                .subscribe(observer)
            addDisposable(observer)
        }
        // 120 * 1000 ms is a 120-second countdown; it starts even when applyViewModel is null and
        // no request was sent.
        delegate.startCountDown(120 * 1000)
    }
}
