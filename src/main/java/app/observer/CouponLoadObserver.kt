/*
 * Publishes the coupon list from a successful response to the view model's list live data. A null
 * response is passed through as null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CouponInfo
import com.elririx.b2b.vm.CouponViewModel

class CouponLoadObserver(private val viewModel: CouponViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val coupons = data as List<CouponInfo>?
        viewModel.getListLiveData(CouponInfo::class.java).setValue(LiveDataResult.success(coupons))
    }

}
