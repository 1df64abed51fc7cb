/*
 * Builds price and stock text for goods views, hiding the values from users who are not logged in.
 * Labels are read from string resources once, when the object is first used. The price methods
 * wrap the fmt_price resource in spans: a strikethrough over the whole original price, or a size
 * span on the first character of the final price. Stock text is exact, capped, or only in stock or
 * out of stock, depending on the brand and the hideNumber flag.
 */
package app.session

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import app.ext.AnkoHelper
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail

object PriceFormatter {

    /**
     * The two hint texts replace stock and price while logged out.
     */
    val hiddenStockText = AnkoHelper.getString(R.string.hint_stock_after_login)
    val hiddenPriceText = AnkoHelper.getString(R.string.hint_price_after_login)
    val priceText = AnkoHelper.getString(R.string.price_text)
    /**
     * Any brand name containing this text gets the in-stock or out-of-stock form in formatStock.
     */
    val specialBrandName = AnkoHelper.getString(R.string.zhen_gui_shan)

    /**
     * Returns null when logged out or when there is no price, so callers can hide the original
     * price; otherwise the whole formatted text is struck through.
     */
    fun strikethroughPrice(originalPrice: String?): CharSequence? = if (LoginManager.isLoggedIn && originalPrice != null) {
        val originalPriceText = AnkoHelper.getString(R.string.fmt_price, originalPrice)
        SpannableString(originalPriceText).also { text ->
            text.setSpan(
                    StrikethroughSpan(),
                    0,
                    originalPriceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        null
    }

    /**
     * Logged out returns the hint text whatever the price is; logged in with a null price returns
     * null.
     */
    fun formatPrice(finalPrice: String?, priceTextSize: Int): CharSequence? = if (LoginManager.isLoggedIn) {
        if (finalPrice != null) {
            // The span is built with dip set to false, so priceTextSize is taken in pixels.
            val finalPriceText = AnkoHelper.getString(R.string.fmt_price, finalPrice)
            // only the leading currency sign gets the given size
            SpannableString(finalPriceText).also { text ->
                text.setSpan(
                        AbsoluteSizeSpan(priceTextSize, false),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else null
    } else {
        hiddenPriceText
    }

    fun formatDetailPrice(goods: GoodsDetail, priceTextSize: Int): CharSequence? {
        val goodsActivityInfo = goods.goodsActivityInfo
        // The activity price replaces the normal one only when resetPrice is set; an activity with
        // resetPrice false still shows goods.priceStr.
        val displayPriceStr = if (goodsActivityInfo != null && goodsActivityInfo.resetPrice) {
            goodsActivityInfo.priceStr
        } else {
            goods.priceStr
        }
        return formatPrice(
                displayPriceStr,
                priceTextSize
        )
    }

    /**
     * Unlike formatPrice, this ignores login state and returns plain text, which is empty for
     * null.
     */
    fun formatPriceOrEmpty(finalPrice: String?): String = if (finalPrice != null) {
        AnkoHelper.getString(R.string.fmt_price, finalPrice)
    } else {
        ""
    }

    /**
     * Examples while logged in, with an ordinary brand and hideNumber false: stock 350 gives ≧200,
     * 0 or -3 gives 0, and 57 gives 57.
     */
    fun formatStock(brandName: String, hideNumber: Boolean, stock: Int): String =
            if (LoginManager.isLoggedIn) {
                AnkoHelper.getString(
                        R.string.stock_str,
                        if (brandName.contains(specialBrandName) || hideNumber) {
                            // A matching brand or hideNumber true shows no count: stock at or
                            // below zero gives the first word, and anything above gives the
                            // second.
                            if (stock <= 0) "缺货" else "有货"
                        } else {
                            when {
                                stock <= 0 -> "0"
                                // Only counts above 200 are capped; exactly 200 still prints as
                                // 200.
                                stock > 200 -> "≧200"
                                else -> "$stock"
                            }
                        }
                )
            } else {
                hiddenStockText
            }

}
