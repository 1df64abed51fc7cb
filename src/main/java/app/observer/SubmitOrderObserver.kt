/*
 * On success, the response is cast to a nullable SubmitOrderInfo and posted as a success result on
 * the view model's SubmitOrderInfo live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.SubmitOrderInfo
import com.elririx.b2b.vm.OrderViewModel

internal class SubmitOrderObserver(private val viewModel: OrderViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getLiveData(SubmitOrderInfo::class.java).value = LiveDataResult.success(data as SubmitOrderInfo?)
    }
}
