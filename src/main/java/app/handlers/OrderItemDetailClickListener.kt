/*
 * Opens detail for a tapped order item unless the adapter is in combo mode: goods detail by
 * goodsId when built as single goods, otherwise package detail by combinationId.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.activity.PackageDetailActivity
import com.elririx.b2b.entity.OrderItem

class OrderItemDetailClickListener(private val adapter: OrderItemAdapter, private val isGoods: Boolean, private val item: OrderItem) : View.OnClickListener {

    override fun onClick(v: View) {

        if (adapter.isCombo) return

        val context = adapter.context

        if (isGoods) {
            GoodsDetailActivity.start(context, item.goodsId)
        } else {
            PackageDetailActivity.start(context, item.combinationId)
        }
    }
}
