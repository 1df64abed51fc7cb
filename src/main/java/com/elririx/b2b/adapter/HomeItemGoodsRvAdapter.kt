/*
 * Binds one goods tile on the home screen, showing its image, name and price, with an add button.
 * The dp sizes, the color, the size span and the no-price text are all resolved once when the
 * adapter is built, and every bind reuses them. Which price text a row shows depends on the login
 * state at the moment the row is bound. Taps on the add button go to a listener built from the
 * holder and the goods item.
 */
package com.elririx.b2b.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import app.util.DensityUtils
import app.image.ImageOptions
import app.handlers.HomeGoodsClickListener
import app.session.LoginManager
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeGoods
import app.ext.AnkoHelper as ResourceUtil

class HomeItemGoodsRvAdapter : BaseRvAdapter<HomeGoods>(R.layout.item_home_item_goods) {

    private val gapSize = DensityUtils.dpToPx(2F)
    private val paddingSize = DensityUtils.dpToPx(4F)

    private val priceColor = ResourceUtil.getColor(R.color.colorRealRed)
    private val priceTextSize = DensityUtils.dpToPx(22F)
    /**
     * One span instance is shared by every bound row. The false flag means the size is in pixels,
     * which matches the value dpToPx already returned.
     */
    private val priceSizeSpan = AbsoluteSizeSpan(priceTextSize, false)

    /**
     * Shown in place of the price when the user is not logged in.
     */
    private val noPriceText = ResourceUtil.getString(R.string.home_item_goods_no_price_text)

    override fun bindItem(holder: BaseRvViewHolder, goods: HomeGoods, position: Int) {
        holder.viewHelper?.apply {
            val imageUrl = goods.image
            val imageView = getView(R.id.iv_goods) as? ImageView
            if (imageView != null) {
                ImageOptions().apply {
                    url = imageUrl
                    setRounded(paddingSize, true, gapSize, priceColor)
                    setPlaceholder(R.drawable.ic_default_200_top)
                    setErrorImage(R.drawable.ic_default_200_top)
                }.into(imageView)
            }

            setText(R.id.tv_goods_name, goods.name)

            val price = goods.price
            // Login state is read only at bind time. A row that was already on screen keeps its
            // old text until it is bound again.
            val showPrice: CharSequence? = if (LoginManager.isLoggedIn) {
                ResourceUtil.getString(R.string.format_price, price).let {
                    // Only the character at index 0 of the formatted price gets the larger size.
                    // The format must yield at least one character, or setSpan would get an end
                    // past the text.
                    SpannableString(it).apply { setSpan(priceSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
            } else {
                noPriceText
            }
            setText(R.id.tv_goods_price, showPrice)

            setOnClickListener(R.id.btn_item_add, HomeGoodsClickListener(holder, goods))
        }
    }

    /**
     * Every row reports the same view type whatever its position, so all rows of this adapter
     * share one type.
     */
    override fun getItemViewType(position: Int) = 486
}
