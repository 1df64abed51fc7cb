package app.handlers

import android.view.View
import android.widget.CheckBox
import com.elririx.b2b.adapter.ProcurementRvAdapter
import com.elririx.b2b.entity.ProcurementGoods

/**
 * Checks or unchecks a procurement row, from its check box or the layout around it, then tells
 * the adapter's long-click listener.
 */
class ProcurementCheckClickListener(
    private val adapter: ProcurementRvAdapter,
    private val goods: ProcurementGoods,
    private val checkView: CheckBox?,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The box has already toggled itself when it is the view tapped.
        goods.isChecked = if (v === checkView) checkView.isChecked else !goods.isChecked
        checkView?.isChecked = goods.isChecked
        adapter.onItemLongClickListener?.onItemLongClick(v, goods, position)
    }
}
