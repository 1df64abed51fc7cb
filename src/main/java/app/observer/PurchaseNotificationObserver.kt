/*
 * Turns the boolean response into the purchase notification flag on the home info. It then
 * publishes the home info and pushes the flag to a shared event.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.HomeInfo
import com.elririx.b2b.utils.PurchaseNotificationUtil
import com.elririx.b2b.vm.HomeViewModel

class PurchaseNotificationObserver(private val viewModel: HomeViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        // Any non-true response, null included, counts as false.
        viewModel.loadingNotices = data == true
        // The flag is set only when no notification has been shown yet and the response is true.
        // For example, shown false with response true sets it true; every other case sets it
        // false.
        if (viewModel.purchaseNotificationShown || !viewModel.loadingNotices) {
            viewModel.homeInfo?.havaPurchaseNotification = false
        } else {
            viewModel.homeInfo?.havaPurchaseNotification = viewModel.loadingNotices
        }
        viewModel.getLiveData(HomeInfo::class.java).setValue(LiveDataResult.success(viewModel.homeInfo))
        PurchaseNotificationUtil.purchaseEvent.value = viewModel.loadingNotices
    }
}
