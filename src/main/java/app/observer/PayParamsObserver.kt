/*
 * On success, tags the returned pay parameters with the position given at construction and then
 * posts them as a success result. A null response is posted as null without a position.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.PayParams
import com.elririx.b2b.vm.OrderViewModel

internal class PayParamsObserver(private val viewModel: OrderViewModel, private val position: Int) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val payParams = data as PayParams?
        if (payParams != null) {
            payParams.position = position
        }
        viewModel.getLiveData(PayParams::class.java).value = LiveDataResult.success(payParams)
    }
}
