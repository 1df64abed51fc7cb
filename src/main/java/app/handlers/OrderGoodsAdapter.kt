/*
 * Binds the goods lines of one order into rows showing image, name, specification, manufacturer
 * and quantity, with a bottom divider and a tap handler. Gift goods get a label view rendered to a
 * bitmap and set as an image span before the name. With limitToTwo the adapter reports at most two
 * rows, the divider follows that reduced count, and OrderGoodsClickListener ignores taps.
 */
package app.handlers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageOptions
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import app.util.AppContextHolder
import app.util.DensityUtils
import com.elririx.b2b.R
import com.elririx.b2b.entity.OrderGoods
import app.ext.AnkoHelper as UiUtils

class OrderGoodsAdapter(context: Context?, val limitToTwo: Boolean) : BaseListAdapter<OrderGoods>(context, R.layout.order_goods_item_layout) {

    private val imagePadding = DensityUtils.dpToPx(2.0f)
    private val textPadding = DensityUtils.dpToPx(8.0f)

    override fun bindView(holder: AdapterViewHolder, position: Int, t: OrderGoods) {

        val goods = t
        val helper = holder.helper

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
            val isGift = goods.type == 4
            val name: CharSequence = if (isGift) {
                val giftTag = UiUtils.getString(R.string.gift)
                // Inflated with no parent, so layout params are set by hand before measuring.
                val v = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.goods_gift_label_layout, null)
                v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (v is TextView) v.run {
                    text = giftTag
                }
                // Measured unconstrained and laid out at its own size so it can be drawn off
                // screen into a bitmap of exactly that size.
                v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                v.layout(0, 0, v.measuredWidth, v.measuredHeight)
                val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_4444)
                val c = Canvas(b)
                // The bitmap is filled white first, so areas the label does not paint show white.
                c.drawColor(Color.WHITE)
                v.draw(c)
                UiUtils.createImageSpanText(textPadding, goods.name, BitmapDrawable(Resources.getSystem(), b))
            } else goods.name
            setText(R.id.ctv_first_tip, name)

            // 规格。
            val spec = UiUtils.getString(R.string.specification, goods.specification)
            setText(R.id.ctv_second_tip, spec)

            // 生产厂家。
            val manufacturer = goods.manufacturer
            setText(R.id.ctv_third_tip, manufacturer)

            // 商品数量。
            val quantity = UiUtils.getString(R.string.quantity, goods.quantity.toString())
            setText(R.id.ctv_fourth_tip, quantity)

            // 底部分割线（最后一项隐藏）。
            val visibility = if (position == this@OrderGoodsAdapter.getCount() - 1) View.INVISIBLE else View.VISIBLE
            setVisibility(R.id.ctv_bottom_divider, visibility)

            setOnClickListener(R.id.layout, OrderGoodsClickListener(this@OrderGoodsAdapter, goods))
        }
    }

    /**
     * Caps at two when limitToTwo: 5 gives 2, 2 gives 2, 1 gives 1; without the flag the full
     * count is used.
     */
    override fun getCount(): Int {
        val count = super.getCount()
        return if (limitToTwo && count >= 2) 2 else count
    }
}
