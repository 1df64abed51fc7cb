/*
 * After a successful feedback request, shows a success toast built from the feedback_succeed
 * string. Then it publishes the empty Void result on the view model's live data.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.vm.FeedbackViewModel

class FeedbackObserver(val viewModel: FeedbackViewModel) : RequestObserver<Any>() {

    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result: Void? = t as Void?
        HintToaster.showHintRes(R.string.feedback_succeed, HintStatus.SUCCESS)
        viewModel.getLiveData(Void::class.java).value = LiveDataResult.success(result)
    }
}
