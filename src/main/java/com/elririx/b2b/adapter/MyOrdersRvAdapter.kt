/*
 * Binds one order row: order number, status text, formatted amount, item count and a
 * status-dependent action label. It also fills a nested NListView with the order's items. Each
 * bind builds a fresh OrderItemAdapter for the nested list. isEditable goes both to that adapter
 * and to the nested list's interceptTouchEvents.
 */
package com.elririx.b2b.adapter

import android.view.View
import app.handlers.OrderDetailOpenListener
import app.handlers.OrderItemClickListener
import app.handlers.OrderItemAdapter
import app.session.PriceFormatter
import app.util.DensityUtils
import app.ext.AnkoHelper as ResUtils
import com.calmero.lib.ui.NListView
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.OrderItemInfo

class MyOrdersRvAdapter(private val isEditable: Boolean) : BaseRvAdapter<Any>(R.layout.item_my_order) {
  private val spacing = DensityUtils.dpToPx(20f)

  override fun bindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as OrderItemInfo).let {
      holder.viewHelper?.run {
        setText(R.id.my_order_sn_tv, it.sn)
        setText(R.id.my_order_status_tv, it.statusName)
        setText(R.id.my_order_amount_tv, PriceFormatter.formatPrice(it.amountStr, spacing))
        setText(R.id.my_order_count_tv, ResUtils.getString(R.string.totalFormatter, it.quantity))
        // Status picks the action label: 1 gives the unpaid text and 3 the receipt-confirmation
        // text. Any other value except 2 gives the delete text, while 2 yields null and the view
        // is hidden just below.
        setText(
            R.id.my_order_fun_tv, when (it.status) {
          1 -> ResUtils.getString(R.string.unpaid)
          2 -> null
          3 -> ResUtils.getString(R.string.receiptConfirmation)
          else -> ResUtils.getString(R.string.deleteOrders)
        }
        )
        setVisibility(R.id.my_order_fun_tv, if (it.status == 2) View.GONE else View.VISIBLE)
        setClickListener(R.id.my_order_rv_inside_layout,
            OrderDetailOpenListener(this@MyOrdersRvAdapter, it))
        // The action listener also receives the row position, while the detail listener on the row
        // layout gets only the order.
        setClickListener(R.id.my_order_fun_tv, OrderItemClickListener(this@MyOrdersRvAdapter, it, position))
      }
      val rvList = holder.viewHelper?.getView(R.id.my_order_rv_inside) as NListView?
      val adapter = OrderItemAdapter(holder.itemView?.context, isEditable, false).apply {
        setData(it.items)
      }
      rvList?.interceptTouchEvents = isEditable
      rvList?.adapter = adapter
    }
  }
}
