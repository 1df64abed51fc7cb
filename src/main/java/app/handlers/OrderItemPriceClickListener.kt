/*
 * Forwards a price tap to the adapter's mOnLvViewClick with the item and bind-time position, only
 * when the item has a price intro.
 */
package app.handlers

import android.text.TextUtils
import android.view.View
import com.elririx.b2b.entity.OrderItem

class OrderItemPriceClickListener(private val adapter: OrderItemAdapter, private val item: OrderItem, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (TextUtils.isEmpty(item.lastGoodsPriceIntro)) return
        adapter.mOnLvViewClick?.onItemClick(v, item, position)
    }
}
