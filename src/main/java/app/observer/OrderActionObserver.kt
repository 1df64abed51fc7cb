package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.OrderViewModel

/**
 * On success, the response is cast to a nullable Void and posted as a success result on the view
 * model's Void live data.
 */
internal class OrderActionObserver(private val viewModel: OrderViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getLiveData(Void::class.java).value = LiveDataResult.success(data as Void?)
    }
}
