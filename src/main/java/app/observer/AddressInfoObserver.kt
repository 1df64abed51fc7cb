/*
 * On a successful address request, the response is cast to a nullable AddressInfo and posted as a
 * success result on the view model's AddressInfo live data, including when it is null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.AddressInfo
import com.elririx.b2b.vm.AddressViewModel

internal class AddressInfoObserver(private val viewModel: AddressViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, message: String?) {
        val info = data as AddressInfo?
        viewModel.getLiveData(AddressInfo::class.java).value = LiveDataResult.success(info)
    }
}
