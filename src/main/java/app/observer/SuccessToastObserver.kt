package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.shop.common.request.RequestObserver

/**
 * Shows a fixed success toast for any successful request, ignoring data and message.
 */
class SuccessToastObserver : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        HintToaster.showHintRes(2131624336, HintStatus.SUCCESS)
    }
}
