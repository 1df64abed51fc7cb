/*
 * Forwards a tap on a procurement goods item to the adapter's listener via onGoodsClick.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.adapter.ProcurementGoodsListRvAdapter
import com.elririx.b2b.entity.ProcurementGoods

class ProcurementGoodsDeleteListener(
    val adapter: ProcurementGoodsListRvAdapter,
    val goods: ProcurementGoods
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the goods is passed, with no position; a null listener leaves the tap unhandled.
        adapter.listener?.onGoodsClick(goods)
    }
}
