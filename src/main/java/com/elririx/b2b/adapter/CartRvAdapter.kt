package com.elririx.b2b.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.handlers.ExceedLimitToastListener
import app.handlers.CartPackageAdapter
import app.image.ImageOptions
import app.session.PriceFormatter
import app.util.DensityUtils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.NListView
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.widget.AddSubView

/**
 * Cart rows: single goods (cb_check_one) and packages (cb_check_group, with their goods listed
 * below). Taps on a check box or on tv_remove go to onItemLongClickListener with the row's item;
 * quantity edits go to the QuantityListener. Both get the row's current position, as rows moved up
 * by a removal are not bound again.
 */
class CartRvAdapter : BaseDelegateAdapter<CartGoods>() {

    fun interface QuantityListener {
        fun onQuantityChanged(position: Int, quantity: Int)
    }

    private val priceSize = DensityUtils.dpToPx(20f)

    private var quantityListener: QuantityListener? = null

    /**
     * In edit mode every row can be checked; otherwise only rows that are on sale and in stock.
     */
    var editMode = false

    fun setQuantityListener(listener: QuantityListener) {
        quantityListener = listener
    }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getLayoutResId() = R.layout.item_cart

    override fun onBindItem(holder: BaseRvViewHolder, item: CartGoods, position: Int) {
        val helper = holder.viewHelper
        val isPackage = item.pack
        val enabled = item.status && !item.isOutofstok

        val imageView = helper.getView(R.id.iv_cart_goods)
        if (imageView is ImageView) {
            ImageOptions().apply {
                url = item.image
                into(imageView)
            }
        }
        helper.setText(R.id.tv_cart_goods_name, item.name)
        helper.setText(R.id.tv_cart_goods_spec, if (isPackage) null else holder.itemView.context.getString(R.string.specification, item.specification))
        helper.setText(R.id.tv_cart_goods_manufacturer, if (isPackage) null else item.manufacturer)
        helper.setText(R.id.tv_cart_goods_price, PriceFormatter.formatPrice(item.priceStr, priceSize))
        // Rows that cannot be bought say why instead of offering a quantity.
        helper.setVisibility(R.id.tv_cart_goods_invalid, if (enabled) View.GONE else View.VISIBLE)

        // One check box per kind of row; the other one is hidden.
        val checkBox = helper.getView(if (isPackage) R.id.cb_check_group else R.id.cb_check_one) as CheckBox
        helper.setVisibility(R.id.cb_check_one, if (isPackage) View.GONE else View.VISIBLE)
        helper.setVisibility(R.id.cb_check_group, if (isPackage) View.VISIBLE else View.GONE)
        checkBox.isEnabled = enabled || editMode
        checkBox.isChecked = item.isChecked && (enabled || editMode)
        checkBox.setOnClickListener {
            item.isChecked = checkBox.isChecked
            onItemLongClickListener?.onItemLongClick(it, item, holder.bindingAdapterPosition)
        }
        helper.setOnClickListener(R.id.tv_remove) {
            onItemLongClickListener?.onItemLongClick(it, item, holder.bindingAdapterPosition)
        }

        val addSubView = helper.getView(R.id.asv_cart_quantity) as AddSubView
        addSubView.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        // The watcher is removed before the stored quantity is shown, so showing it is not an edit.
        addSubView.removeTextWatcher()
        addSubView.setInputText(item.quantity)
        addSubView.inventory = item.stock
        addSubView.buyMax = if (item.goodsActivityInfo.limited) item.goodsActivityInfo.limitedCount else item.stock
        addSubView.limitListener = ExceedLimitToastListener()
        addSubView.bindListeners { _, _ -> quantityListener?.onQuantityChanged(holder.bindingAdapterPosition, addSubView.number) }

        // A package lists its goods under the row.
        val listView = helper.getView(R.id.lv_package) as NListView
        listView.visibility = if (isPackage) View.VISIBLE else View.GONE
        if (isPackage) {
            listView.adapter = CartPackageAdapter(listView.context).apply { data = item.goodses }
        }
    }
}
