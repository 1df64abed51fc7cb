/*
 * Opens goods detail for an order goods line by goodsId, except when the adapter limits itself to
 * two rows, where taps do nothing.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.entity.OrderGoods

class OrderGoodsClickListener(private val adapter: OrderGoodsAdapter, private val goods: OrderGoods) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.limitToTwo) return

        val context = adapter.context

        GoodsDetailActivity.start(context, goods.goodsId)
    }
}
