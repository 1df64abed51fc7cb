/*
 * After a successful save, publishes the token stored on the view model, which AvatarUploadMapper
 * sets from the upload result. It then shows a save-success hint.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.vm.UserViewModel

class SettingSaveObserver(private val viewModel: UserViewModel) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        viewModel.getLiveData(
            String::class.java
        ).setValue(LiveDataResult.success(viewModel.token))
        HintToaster.showHintRes(R.string.save_success, HintStatus.SUCCESS)
    }
}
