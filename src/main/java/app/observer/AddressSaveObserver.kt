/*
 * After a successful save, shows the save_success toast, then sets two live data values on the
 * view model: a null success on the Void one, then the AddressInfo given at construction.
 */
package app.observer

import com.elririx.b2b.R
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.AddressInfo
import com.elririx.b2b.vm.AddressViewModel

internal class AddressSaveObserver(private val viewModel: AddressViewModel, private val addressInfo: AddressInfo?) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, message: String?) {
        HintToaster.showHintRes(R.string.save_success, HintStatus.SUCCESS)
        // setValue notifies active observers at once, so observers of the Void signal run before
        // observers of the address update.
        viewModel.getLiveData(Void::class.java).value = LiveDataResult.success(null)
        // The response data is ignored; the address posted is the one captured when the request
        // was made.
        viewModel.getLiveData(AddressInfo::class.java).value = LiveDataResult.success(addressInfo)
    }
}
