/*
 * Reports quantity changes in the procurement goods list to the adapter's listener with the row
 * position.
 */
package app.handlers

import com.elririx.b2b.adapter.ProcurementGoodsListRvAdapter
import com.elririx.b2b.widget.AddSubView

class ProcurementAddSubListener(
    val adapter: ProcurementGoodsListRvAdapter,
    val view: AddSubView,
    val position: Int
) : AddSubView.OnNumberChangeListener {
    override fun onNumberChanged(previousValue: Int, newValue: Int) {
        // Reads view.number at call time instead of newValue; the listener must be rebuilt if the
        // row position changes.
        adapter.listener?.onQuantityChanged(view.number, position)
    }
}
