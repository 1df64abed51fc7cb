package app.handlers

import android.content.Intent
import android.view.View
import com.elririx.b2b.activity.OrderDetailActivity
import com.elririx.b2b.adapter.MyOrdersRvAdapter
import com.elririx.b2b.entity.OrderItemInfo

/**
 * Opens the detail of the tapped order, found by its serial number.
 */
class OrderDetailOpenListener(private val adapter: MyOrdersRvAdapter, private val order: OrderItemInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, OrderDetailActivity::class.java)
        intent.putExtra("SN", order.sn)
        v.context.startActivity(intent)
    }
}
