/*
 * Renders one order line, taken from either an OrderItem or an AfterSaleItem, into a single
 * inflated card layout. The constructor inflates the layout once and caches its child views, and
 * setData or bindAfterSaleItem then fills them on each bind, so one view can be bound again with
 * new data. Both bind paths treat type 1 as a single product, showing its specification and
 * manufacturer. They hide the nested goods list unless a type-4 entry is present, and in that case
 * the list shows only the type-4 entries.
 */
package com.elririx.b2b.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.AnkoHelper
import app.handlers.AfterSaleGoodsBinder
import app.handlers.OrderGoodsAdapter
import app.image.ImageOptions
import app.session.PriceFormatter
import app.ui.adapter.BaseListAdapter
import app.util.DensityUtils
import com.calmero.lib.ui.NListView
import com.elririx.b2b.R
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.activity.PackageDetailActivity
import com.elririx.b2b.entity.AfterSaleGoods
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.entity.OrderGoods
import com.elririx.b2b.entity.OrderItem

class OrderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converted from 20dp to pixels once at construction and passed to every formatPrice call on
     * both bind paths.
     */
    private val itemPadding = DensityUtils.dpToPx(20f)
    private val contentLayout: ConstraintLayout
    private val goodsImage: ImageView
    private val goodsName: TextView
    private val goodsSpecification: TextView
    private val goodsManufacturer: TextView
    private val goodsPrice: TextView
    private val goodsOriginalPrice: TextView
    private val goodsNum: TextView
    private val goodsList: NListView

    /**
     * Inflating with this as the root attaches the layout's views directly into this FrameLayout,
     * so the lookups below search this view. Each cached field is assigned exactly once here.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_order_item, this)
        contentLayout = view.findViewById(R.id.cl_order_item)
        goodsImage = view.findViewById(R.id.iv_goods_pic)
        goodsName = view.findViewById(R.id.tv_goods_name)
        goodsSpecification = view.findViewById(R.id.tv_goods_specification)
        goodsManufacturer = view.findViewById(R.id.tv_goods_manufacturer)
        goodsPrice = view.findViewById(R.id.tv_goods_price)
        goodsOriginalPrice = view.findViewById(R.id.tv_goods_original_price)
        goodsNum = view.findViewById(R.id.tv_goods_num)
        goodsList = view.findViewById(R.id.lv_goods)
    }

    fun setData(data: OrderItem) {
        val isSingleGoods = data.type == 1
        val hasBadge = hasGiftGoods(data)
        // The branch and both ids are captured now. A click opens goods detail by goodsId for a
        // single item, or package detail by combinationId otherwise, using the item bound at this
        // moment.
        AnkoHelper.setOnClick(contentLayout, View.OnClickListener {
            if (isSingleGoods) {
                GoodsDetailActivity.start(context, data.goodsId)
            } else {
                PackageDetailActivity.start(context, data.combinationId)
            }
        })
        ImageOptions().apply { url = data.image }.into(goodsImage)
        goodsName.text = data.name
        // Only a single item reads its specification and manufacturer from the first goods entry.
        // Other items show the free_gift string and clear the manufacturer text.
        goodsSpecification.text = if (isSingleGoods) {
            AnkoHelper.getString(R.string.goods_item_specification, data.goodses?.get(0)?.specification)
        } else {
            AnkoHelper.getString(R.string.free_gift)
        }
        goodsManufacturer.text = if (isSingleGoods) data.goodses?.get(0)?.manufacturer else null
        goodsPrice.text = PriceFormatter.formatPrice(data.priceStr, itemPadding)
        goodsOriginalPrice.text = PriceFormatter.strikethroughPrice(data.purchasePriceStr)
        goodsNum.text = AnkoHelper.getString(R.string.order_goods_quantity, if (isSingleGoods) data.quantity.toString() else data.quantity)
        // Example: a type-1 item with no type-4 goods hides the list and returns early. A type-1
        // item with one type-4 entry, or any non-type-1 item, shows the list.
        goodsList.visibility = if (isSingleGoods && !hasBadge) View.GONE else View.VISIBLE
        if (isSingleGoods && !hasBadge) {
            return
        }
        // A new adapter is created on every bind and replaces the one set by the previous bind.
        val adapter = OrderGoodsAdapter(context, false)
        goodsList.adapter = adapter
        // With no type-4 entry the whole goodses list is shown, which only happens here for
        // non-single items. With one, only type-4 entries are kept, so types [1, 4, 4] give two
        // rows.
        adapter.setDataAndNotify(if (!hasBadge || data.goodses == null) {
            data.goodses
        } else {
            data.goodses!!.filter { it.type == 4 }
        })
    }

    /**
     * Follows the same steps as setData for an after-sale record. The image comes from the first
     * returned goods, the prices come from the order item fields, and onlyGift is passed through
     * to the row binder.
     */
    fun bindAfterSaleItem(data: AfterSaleItem, onlyGift: Boolean) {
        val isSingleGoods = data.orderItemType == 1
        val hasBadge = hasGiftReturnGoods(data)
        ImageOptions().apply { url = data.returnsGoods?.get(0)?.image }.into(goodsImage)
        goodsName.text = data.orderItemName
        goodsSpecification.text = if (isSingleGoods) {
            AnkoHelper.getString(R.string.goods_item_specification, data.specification)
        } else {
            AnkoHelper.getString(R.string.free_gift)
        }
        goodsManufacturer.text = if (isSingleGoods) data.returnsGoods!![0].manufacturer else null
        goodsPrice.text = PriceFormatter.formatPrice(data.orderItemPriceStr, itemPadding)
        goodsOriginalPrice.text = PriceFormatter.strikethroughPrice(data.orderItemPurchasePriceStr)
        goodsNum.text = AnkoHelper.getString(R.string.order_goods_quantity, if (isSingleGoods) data.quantity.toString() else data.quantity)
        goodsList.visibility = if (isSingleGoods && !hasBadge) View.GONE else View.VISIBLE
        if (isSingleGoods && !hasBadge) {
            return
        }
        val adapter: BaseListAdapter<AfterSaleGoods> = AfterSaleGoodsBinder(context, onlyGift)
        goodsList.adapter = adapter
        goodsList.interceptTouchEvents = true
        // Same row choice as in setData, applied to returnsGoods.
        adapter.setDataAndNotify(if (!hasBadge || data.returnsGoods == null) {
            data.returnsGoods
        } else {
            data.returnsGoods!!.filter { it.type == 4 }
        })
    }

    /**
     * True if any goods entry has type 4, a gift. A null list gives false.
     */
    fun hasGiftGoods(data: OrderItem): Boolean {
        // The return inside the let lambda leaves the whole function, so the scan stops at the
        // first type-4 entry.
        data.goodses?.let { goodsList ->
            for (goods in goodsList) {
                if (goods.type == 4) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same check as hasGiftGoods, but over returnsGoods.
     */
    fun hasGiftReturnGoods(data: AfterSaleItem): Boolean {
        data.returnsGoods?.let { goodsList ->
            for (goods in goodsList) {
                if (goods.type == 4) {
                    return true
                }
            }
            return false
        }
        return false
    }
}
