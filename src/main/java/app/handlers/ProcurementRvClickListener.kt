/*
 * Routes a click on a procurement row to the adapter's long-click listener with the goods and row
 * position.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.adapter.ProcurementRvAdapter
import com.elririx.b2b.entity.ProcurementGoods

class ProcurementRvClickListener(
    val adapter: ProcurementRvAdapter,
    val goods: ProcurementGoods,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position was captured when this listener was built, so it must be recreated if rows
        // move.
        adapter.onItemLongClickListener?.onItemLongClick(v, goods, position)
    }
}
