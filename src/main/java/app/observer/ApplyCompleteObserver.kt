/*
 * On success, runs the view model's current step action if one is set; the response data and
 * message are ignored.
 */
package app.observer

import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.ApplyViewModel

class ApplyCompleteObserver(private val viewModel: ApplyViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val action = viewModel.stepAction.action
        action?.call()
    }
}
