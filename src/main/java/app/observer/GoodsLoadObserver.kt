/*
 * Publishes one fetched goods list as is, without keeping it in goodsList, after setting default
 * quantities on its items.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.vm.GoodsViewModel

internal class GoodsLoadObserver(private val viewModel: GoodsViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val items = data as List<Goods>
        val liveData = viewModel.getListLiveData(Goods::class.java)
        GoodsViewModel.setDefaultQuantities(viewModel, items)
        liveData.value = LiveDataResult.success(items)
    }
}
