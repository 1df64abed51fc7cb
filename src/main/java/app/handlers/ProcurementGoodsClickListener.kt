/*
 * Routes a plain click on a procurement goods row to the adapter's long-click listener.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.adapter.ProcurementGoodsListRvAdapter
import com.elririx.b2b.entity.ProcurementGoods

class ProcurementGoodsClickListener(
    val adapter: ProcurementGoodsListRvAdapter,
    val goods: ProcurementGoods,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the clicked view, the goods and the fixed position; with no listener set, nothing
        // happens.
        adapter.onItemLongClickListener?.onItemLongClick(v, goods, position)
    }
}
