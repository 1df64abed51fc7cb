/*
 * Binds each CartPackageGoods of a package into the shared order goods row layout: image, name,
 * specification, manufacturer and quantity with unit, then a bottom divider and a tap handler.
 * Taps go to CartGoodsClickListener, which opens goods detail through this adapter's context.
 */
package app.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import app.util.DensityUtils
import com.elririx.b2b.R
import com.elririx.b2b.entity.CartPackageGoods
import app.ext.AnkoHelper as UiUtils

class CartPackageAdapter(context: Context?) : BaseListAdapter<CartPackageGoods>(context, R.layout.order_goods_item_layout) {

    /**
     * Computed once per adapter from 2 dp and reused as the first setRounded argument for every
     * row image.
     */
    private val imagePadding = DensityUtils.dpToPx(2.0f)

    override fun bindView(holder: AdapterViewHolder, position: Int, t: CartPackageGoods) {

        val goods = t
        val helper = holder.helper

        // When the holder has no helper, nothing in the row is bound.
        helper?.run {
            // 商品图片。
            val picUrl = goods.image
            val picView = getView(R.id.imageView)
            if (picView is ImageView) {
                ImageOptions().apply {
                    url = picUrl
                    setRounded(imagePadding, true, 0, 0)
                    setPlaceholder(R.drawable.goods_place_holder)
                    setErrorImage(R.drawable.goods_place_holder)
                    into(picView)
                }
            }

            // 商品名称。
            setText(R.id.ctv_first_tip, goods.name)

            // 规格。
            val spec = UiUtils.getString(R.string.specification, goods.specification)
            setText(R.id.ctv_second_tip, spec)

            // 生产厂家。
            val manufacturer = goods.manufacturer
            setText(R.id.ctv_third_tip, manufacturer)

            // 商品数量。
            setText(R.id.ctv_fourth_tip, UiUtils.getString(R.string.quantity, "${goods.quantity}${goods.unit}"))

            // 底部分割线（最后一项隐藏）。
            val visibility = if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
            setVisibility(R.id.ctv_bottom_divider, visibility)

            setOnClickListener(R.id.layout, CartGoodsClickListener(this@CartPackageAdapter, goods))
        }
    }
}
