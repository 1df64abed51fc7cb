/*
 * On a successful user update, shows a set-success hint and publishes the response, cast to Void,
 * as a completion signal on the view model.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.vm.UserViewModel

class UserUpdateObserver(private val viewModel: UserViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val result = data as Void?
        HintToaster.showHintRes(R.string.set_success, HintStatus.SUCCESS)
        viewModel.getLiveData(Void::class.java).setValue(LiveDataResult.success(result))
    }
}
