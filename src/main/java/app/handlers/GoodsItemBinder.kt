/*
 * Binds a Goods row: a rounded photo, the name, the price (or a login prompt), a struck-through
 * old price and a click that opens the detail screen. Sizes and colours are computed once per
 * adapter and reused on every bind.
 */
package app.handlers

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.session.LoginManager
import app.session.PriceFormatter
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import app.ext.AnkoHelper as CommonUtils
import app.util.DensityUtils
import com.elririx.b2b.R
import com.elririx.b2b.entity.Goods

class GoodsItemBinder(context: Context) : BaseListAdapter<Any?>(context, R.layout.item_goods) {

    private val borderWidth = DensityUtils.dpToPx(2f)
    private val radius = DensityUtils.dpToPx(4f)
    /**
     * Used both as the price colour name suggests and as the border colour of the rounded photo.
     */
    private val priceColor = CommonUtils.getColor(R.color.colorPrimary)
    private val textSize = DensityUtils.dpToPx(22f)
    /**
     * One span instance shared by every price string; false means textSize is read as pixels,
     * which dpToPx already gives.
     */
    private val textSizeSpan = AbsoluteSizeSpan(textSize, false)
    private val placeholderText = CommonUtils.getString(R.string.login_to_see_price)

    override fun bindView(holder: AdapterViewHolder, position: Int, item: Any?) {
        val item = item as Goods
        holder.helper?.let { gvh ->
            val photoView = gvh.getView(R.id.iv_photo)
            // The photo is loaded only when the view found under iv_photo is really an ImageView.
            if (photoView is ImageView) {
                val options = ImageOptions()
                options.url = item.image
                options.setRounded(radius, true, borderWidth, priceColor)
                options.setPlaceholder(R.drawable.image_default_small)
                options.setErrorImage(R.drawable.image_default_small)
                options.into(photoView)
            }
            gvh.setText(R.id.tv_name, item.name)
            val price = item.purchasePriceStr
            // Logged-in users see the formatted price; everyone else sees the login prompt text
            // instead.
            val priceSpan: CharSequence = if (LoginManager.isLoggedIn) SpannableString(CommonUtils.getString(R.string.goods_price, price))
                .apply {
                    // Only the first character of the formatted price string, index 0 to 1, is
                    // enlarged to the 22dp size.
                    setSpan(textSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else placeholderText
            gvh.setText(R.id.tv_price, priceSpan)
            gvh.setText(R.id.tv_old_price, PriceFormatter.strikethroughPrice(item.priceStr))
            // INVISIBLE keeps the old price's space in the layout, so rows line up whether or not
            // a discount is shown.
            gvh.setVisibility(R.id.tv_old_price, if (item.price == item.purchasePrice) View.INVISIBLE else View.VISIBLE)
            gvh.setOnClickListener(R.id.card_content, GoodsClickListener(holder, item))
        }
    }
}
