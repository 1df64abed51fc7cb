/*
 * On success, the response is cast to a nullable String and set as the view model's step event
 * value.
 */
package app.observer

import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.ApplyViewModel

class ApplyTextObserver(private val viewModel: ApplyViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.stepEvent.setValue(data as String?)
    }
}
