/*
 * On success, lets the view model remove the checked goods through the adapter. It then publishes
 * the response, cast to Void, as a completion signal.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.adapter.ProcurementRvAdapter
import com.elririx.b2b.vm.ProcurementGoodsViewModel

class ProcurementAddObserver(private val viewModel: ProcurementGoodsViewModel, private val adapter: ProcurementRvAdapter) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        viewModel.removeCheckedGoods(adapter)
        viewModel.getLiveData(Void::class.java).setValue(LiveDataResult.success(data as Void?))
    }
}
