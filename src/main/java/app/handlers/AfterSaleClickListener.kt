/*
 * Opens the after-sale application screen for one order item, passing the item as the "ORDER_ITEM"
 * extra and starting it from the clicked view's context.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.elririx.b2b.activity.ApplyAfterSaleServiceActivity
import com.elririx.b2b.entity.OrderItem

class AfterSaleClickListener(private val item: OrderItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        val intent = Intent(context, ApplyAfterSaleServiceActivity::class.java).apply {
            putExtra("ORDER_ITEM", item)
        }
        context.startActivity(intent)
    }
}
