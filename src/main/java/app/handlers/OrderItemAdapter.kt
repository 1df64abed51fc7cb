/*
 * Binds each order item row: name, manufacturer and specification for single goods, price with a
 * struck-through purchase price, quantity, image and after-sale button. Each row builds a nested
 * OrderGoodsAdapter for its goods, which isCombo caps at two rows and makes inert to taps. Row,
 * after-sale and price taps go to separate listeners.
 */
package app.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageOptions
import app.session.PriceFormatter
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import app.util.DensityUtils
import com.calmero.lib.ui.NListView
import com.elririx.b2b.R
import com.elririx.b2b.entity.OrderItem
import app.ext.AnkoHelper as UiUtils

class OrderItemAdapter(context: Context?, val isCombo: Boolean, var showPriceIntro: Boolean) : BaseListAdapter<OrderItem>(context, R.layout.order_item_layout) {

    private val smallPadding = DensityUtils.dpToPx(1.0f)
    private val mediumPadding = DensityUtils.dpToPx(5.0f)
    private val largePadding = DensityUtils.dpToPx(20.0f)

    /**
     * True when any goods line has type 4; a null goodses list gives false.
     */
    fun hasGiftGoods(item: OrderItem) = item.goodses?.find { it.type == 4 } != null

    override fun bindView(holder: AdapterViewHolder, position: Int, t: OrderItem) {

        val item = t
        // Type 1 selects single-goods fields; every other type is shown as a whole package.
        val isSingle = item.type == 1
        val helper = holder.helper

        helper?.run {
            // 商品名称。
            val name = item.name
            setText(R.id.tv_order_name, name)

            // 生产厂家（单只显示）。
            val manufacturer = if (isSingle) item.goodses?.get(0)?.manufacturer else null
            setText(R.id.tv_order_manufacturer, manufacturer)

            // 规格。
            val spec = if (isSingle) UiUtils.getString(R.string.specification, item.goodses?.get(0)?.specification) else UiUtils.getString(R.string.whole_gift)
            setText(R.id.tv_order_spec, spec)

            // 售价。
            setText(R.id.tv_order_price, PriceFormatter.formatPrice(item.priceStr, largePadding))

            // 促销价格（售价不等于促销价才显示）。
            setText(R.id.ctv_fifth_tip, PriceFormatter.strikethroughPrice(item.purchasePriceStr))
            // Example: purchasePrice 9.5 against price 12 keeps the struck-through price visible;
            // equal values hide it but keep its space.
            val promotionVisibility = if (item.purchasePrice == item.price) View.INVISIBLE else View.VISIBLE
            setVisibility(R.id.ctv_fifth_tip, promotionVisibility)

            // 商品数量。
            val quantity = item.quantity
            val num = UiUtils.getString(R.string.quantity, if (isSingle) quantity.toString() else quantity)
            setText(R.id.ctv_seventh_tip, num)

            // 图片。
            val picView = getView(R.id.iv_order_image)
            val picUrl = item.image
            if (picView is ImageView) {
                ImageOptions().apply {
                    url = picUrl
                    setRounded(mediumPadding, true, smallPadding, UiUtils.getColor(R.color.divider_color))
                    setPlaceholder(R.drawable.goods_place_holder)
                    setErrorImage(R.drawable.goods_place_holder)
                    into(picView)
                }
            }

            setOnClickListener(R.id.cl_order, OrderItemDetailClickListener(this@OrderItemAdapter, isSingle, item))

            setOnClickListener(R.id.ctv_after_sale, AfterSaleClickListener(item))
            // Shown only outside combo mode and when returns are allowed; GONE removes its space.
            val afterSaleVisibility = if (!isCombo && item.canApplyReturns) View.VISIBLE else View.GONE
            setVisibility(R.id.ctv_after_sale, afterSaleVisibility)
        }

        // The intro drawable appears only when lastGoodsPriceIntro is non-empty and showPriceIntro
        // is set; the click listener is attached either way and ignores empty intros.
        val priceTipView = helper?.getView(R.id.tv_order_price) as TextView?
        priceTipView?.setCompoundDrawables(null, null, if (item.lastGoodsPriceIntro.isNullOrEmpty() || !showPriceIntro) null else UiUtils.getDrawable(R.drawable.price_intro_selector), null)
        priceTipView?.setOnClickListener(OrderItemPriceClickListener(this@OrderItemAdapter, item, position))

        // A single item without gifts hides the nested goods list; any gift or package keeps it
        // visible.
        val bottomDividerVisible = isSingle && !hasGiftGoods(item)
        val lvBottomDivider = helper?.getView(R.id.lv_order_goods) as NListView?
        lvBottomDivider?.visibility = if (bottomDividerVisible) View.GONE else View.VISIBLE

        val orderGoodsAdapter = OrderGoodsAdapter(holder.itemView?.context, isCombo)
        // With gifts present only gift lines are listed, otherwise every goods line.
        var goodses = if (hasGiftGoods(item)) item.goodses?.filter { it.type == 4 } else item.goodses
        orderGoodsAdapter.setData(goodses)

        lvBottomDivider?.adapter = orderGoodsAdapter
    }

    /**
     * In combo mode the row count is capped at two, e.g. 4 items give 2.
     */
    override fun getCount(): Int {
        val count = super.getCount()
        return if (isCombo && count >= 2) 2 else count
    }
}
