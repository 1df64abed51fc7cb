package app.handlers

import com.elririx.b2b.adapter.ProcurementRvAdapter
import com.elririx.b2b.widget.AddSubView

/**
 * Reports the picker's current number for the row at position to the adapter's listener.
 */
class ProcurementNumberChangeListener(
    private val adapter: ProcurementRvAdapter,
    private val position: Int,
    private val view: AddSubView
) : AddSubView.OnNumberChangeListener {
    override fun onNumberChanged(previousValue: Int, newValue: Int) {
        adapter.listener?.onQuantityChanged(position, view.number)
    }
}
