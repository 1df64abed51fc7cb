/*
 * Loads a page of procurement goods and merges in quantities from goods already picked. It then
 * appends the page to the view model's list and republishes it. An isRefresh of 1 clears the list
 * first.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.ProcurementGoods
import com.elririx.b2b.vm.ProcurementGoodsViewModel

class ProcurementGoodsLoadObserver(
    private val viewModel: ProcurementGoodsViewModel,
    private val isRefresh: Int
) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val goodsList: List<ProcurementGoods> = data as List<ProcurementGoods>
        if (isRefresh == 1) {
            viewModel.getGoodsList().clear()
        }
        val viewModelGoodsList: MutableList<ProcurementGoods> = viewModel.getGoodsList()
        for (item in goodsList) {
            // Each item starts at quantity 1. If goodsMap holds its id, the item is marked as
            // added and takes the picked quantity; for example, an id picked with 4 gets isAdd
            // true and num 4.
            item.num = 1

            // Goods already added keep their chosen quantity
            val pickedGoods = viewModel.goodsMap.get(item.id);
            if (pickedGoods != null) {
                item.isAdd = true
                item.num = pickedGoods.num
            }
        }
        viewModelGoodsList.addAll(goodsList)
        viewModel.getListLiveData(ProcurementGoods::class.java)
            .setValue(LiveDataResult.success(viewModel.getGoodsList()))
    }

}
