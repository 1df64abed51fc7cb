/*
 * On any successful request, shows the set_success string as a success toast; the response data
 * and message are ignored.
 */
package app.observer

import com.elririx.b2b.R
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.shop.common.request.RequestObserver

class SuccessToastObserver : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        HintToaster.showHintRes(R.string.set_success, HintStatus.SUCCESS)
    }
}
