/*
 * Fills each after-sale row with its number, status name, goods view and formatted total, and
 * shows a cancel button for pending requests. The button's tap is passed on through
 * onItemLongClickListener.
 */
package com.elririx.b2b.adapter

import android.view.View
import app.session.PriceFormatter
import app.util.DensityUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.widget.OrderItemView

/**
 * 售后列表。A tap on the row goes to onItemClickListener; the cancel button, shown only while the
 * request is pending (status 10), goes to onItemLongClickListener.
 */
class AfterSaleRvAdapter : BaseRvAdapter<AfterSaleItem>(R.layout.item_after_sale) {

    /**
     * Computed once per adapter: 20 dp turned into pixels, passed to formatPrice as the size for
     * the amount.
     */
    private val priceSize = DensityUtils.dpToPx(20f)

    override fun bindItem(holder: BaseRvViewHolder, item: AfterSaleItem, position: Int) {
        holder.viewHelper.apply {
            setText(R.id.tv_after_sale_sn, item.sn)
            setText(R.id.tv_after_sale_status, item.statusName)
            (getView(R.id.oiv_after_sale) as OrderItemView).bindAfterSaleItem(item, false)
            setText(R.id.tv_after_sale_amount, PriceFormatter.formatPrice(item.totalPriceStr, priceSize))
            // Only status 10 shows the button; any other status hides it with GONE, so it takes no
            // space.
            setVisibility(R.id.tv_after_sale_cancel, if (item.status == 10) View.VISIBLE else View.GONE)
            // The listener is set again on every bind, so a recycled row reports its new item; the
            // position passed is the one given at bind time.
            setOnClickListener(R.id.tv_after_sale_cancel) {
                onItemLongClickListener?.onItemLongClick(it, item, position)
            }
        }
    }
}
