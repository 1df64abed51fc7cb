/*
 * Shows a success hint from R.string.receive_coupon_success when a request succeeds; the Void
 * response body is ignored.
 */
package com.elririx.b2b.vm

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R

class ReceiveObserver : RequestObserver<Void?>() {
    public override fun onRequestSuccess(data: Void?, requestUrl: String) {
        HintToaster.showHintRes(
            R.string.receive_coupon_success,
            HintStatus.SUCCESS
        )
    }
}
