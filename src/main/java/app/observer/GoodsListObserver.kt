/*
 * Appends each fetched goods page to the view model's goodsList, which holds every page loaded so
 * far, then publishes that whole list.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.vm.GoodsViewModel

internal class GoodsListObserver(private val viewModel: GoodsViewModel, private val pageIndex: Int) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val items = data as List<Goods>
        // Page 1 replaces the accumulated list and later pages append: 10 items on page 1 and then
        // 8 on page 2 give 18.
        if (pageIndex == 1) viewModel.goodsList.clear()
        val list = viewModel.goodsList
        // Default quantities are set before the items join the shared list, so the published list
        // never shows them unset.
        GoodsViewModel.setDefaultQuantities(viewModel, items)
        list.addAll(items)
        viewModel.getListLiveData(Goods::class.java).value = LiveDataResult.success(viewModel.goodsList)
    }
}
