package app.handlers

import android.view.View
import com.elririx.b2b.adapter.MyOrdersRvAdapter
import com.elririx.b2b.entity.OrderItemInfo

/**
 * Hands a tap on the order's action button to the adapter's long-click listener, which decides by
 * the order status.
 */
class OrderItemClickListener(private val adapter: MyOrdersRvAdapter, private val order: OrderItemInfo, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemLongClickListener?.onItemLongClick(v, order, position)
    }
}
