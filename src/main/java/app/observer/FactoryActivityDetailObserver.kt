/*
 * Gives each goods entry of a factory activity detail a starting quantity, then publishes the
 * detail as a success result on the view model's FactoryActivityDetail live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.FactoryActivityDetail
import com.elririx.b2b.vm.FactoryActivityViewModel

class FactoryActivityDetailObserver(val viewModel: FactoryActivityViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        // Non-null cast: a null payload throws here.
        val result = t as FactoryActivityDetail
        val list = result.activeFactoryGoodsListResult
        list.forEach {
            // When zhxs is true the start quantity is zybz.toInt(); otherwise it is 1.
            if (it.zhxs) {
                it.number = it.zybz.toInt()
            } else {
                it.number = 1
            }
        }
        result.activeFactoryGoodsListResult = list
        viewModel.getLiveData(FactoryActivityDetail::class.java).value = LiveDataResult.success(result)
    }
}
