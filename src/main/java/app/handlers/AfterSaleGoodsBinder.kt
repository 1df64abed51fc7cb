package app.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.AfterSaleGoods

/**
 * Goods of an after-sale line, in the order goods row layout. Gifts (type 4) have their name
 * marked; with onlyGift every row is marked.
 */
class AfterSaleGoodsBinder(context: Context, private val onlyGift: Boolean) : BaseListAdapter<AfterSaleGoods>(context, R.layout.order_goods_item_layout) {

    override fun bindView(holder: AdapterViewHolder, position: Int, goods: AfterSaleGoods) {
        val helper = holder.helper
        val picView = helper.getView(R.id.imageView)
        if (picView is ImageView) {
            ImageOptions().apply {
                url = goods.image
                into(picView)
            }
        }
        val isGift = onlyGift || goods.type == 4
        helper.setText(R.id.ctv_first_tip, if (isGift) context.getString(R.string.gift) + goods.name else goods.name)
        helper.setText(R.id.ctv_second_tip, context.getString(R.string.specification, goods.specification))
        helper.setText(R.id.ctv_third_tip, goods.manufacturer)
        helper.setText(R.id.ctv_fourth_tip, context.getString(R.string.quantity, goods.quantity.toString()))
        // The last row hides its divider.
        helper.setVisibility(R.id.ctv_bottom_divider, if (position == data.size - 1) View.INVISIBLE else View.VISIBLE)
    }
}
