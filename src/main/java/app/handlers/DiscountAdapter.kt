/*
 * Fills each discount row with its name and amount text; if the holder has no helper, the row is
 * left untouched.
 */
package app.handlers

import android.content.Context
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.DiscountItem

class DiscountAdapter(context: Context) : BaseListAdapter<DiscountItem>(context, R.layout.home_discount_item_layout) {

    override fun bindView(holder: AdapterViewHolder, position: Int, discountItem: DiscountItem) {

        val discount = discountItem
        val helper = holder.helper

        helper?.setText(R.id.tv_discount_name, discount.discountName)
        helper?.setText(R.id.tv_discount_amount, discount.discountAmount)
    }
}
