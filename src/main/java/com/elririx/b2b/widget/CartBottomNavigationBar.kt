/*
 * Bottom bar of a cart screen with a select-all checkbox that shows the selected quantity, the
 * total and discount of selected goods, and one action button. setData stores the goods list and
 * refreshState recomputes totals from it. setEdit switches the button between delete and settle
 * and hides the price rows in edit mode. Both paths end in updateUi, which sets the checkbox and
 * then the two price rows. Checkbox and button clicks go to CartBottomClickListener with indices 0
 * and 1.
 */
package com.elririx.b2b.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DensityUtils
import app.session.PriceFormatter
import com.elririx.b2b.R
import com.elririx.b2b.entity.CartGoods
import app.ext.AnkoHelper.getColor
import app.ext.AnkoHelper.getString
import app.ext.onClick
import unnamed.CartBottomClickListener
import java.math.BigDecimal

class CartBottomNavigationBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passed to PriceFormatter as the second argument: 16dp for the discount price and 22dp for
     * the total.
     */
    val mediumSpacing = DensityUtils.dpToPx(16f)
    val largeSpacing = DensityUtils.dpToPx(22f)

    @JvmField
    val selectAllCheckBox: CheckBox
    val totalLabel: TextView
    val totalPriceView: TextView
    val discountLabel: TextView
    val discountPriceView: TextView
    val functionTextView: TextView

    @JvmField
    var goodsList: List<CartGoods>? = null

    @JvmField
    var editMode = false

    init {
        setBackgroundResource(R.drawable.shape_bar_bg)
        val view = LayoutInflater.from(context).inflate(R.layout.widget_cart_bottom_bar, this)
        selectAllCheckBox = view.findViewById(R.id.cb_cart_bottom)
        totalLabel = view.findViewById(R.id.tv_total_mark)
        totalPriceView = view.findViewById(R.id.tv_total_price)
        discountLabel = view.findViewById(R.id.tv_discount_mark)
        discountPriceView = view.findViewById(R.id.tv_discount_price)
        functionTextView = view.findViewById(R.id.tv_function)

        // The bar starts unchecked with zero quantity and zero amounts before any data arrives.
        updateUi(false, 0, 0.0, 0.0)

        // editMode is still false here, so this sets the settle label, and refreshState returns
        // early because goodsList is null.
        setEdit(editMode)

        selectAllCheckBox.setOnClickListener(CartBottomClickListener(0, this))
        functionTextView.onClick(CartBottomClickListener(1, this))
    }

    private fun setAmount(value: Double) {
        // In edit mode the total row is hidden, but its text is still updated.
        val visibility = if (!editMode) View.VISIBLE else View.GONE
        totalLabel.visibility = visibility
        totalPriceView.visibility = visibility
        totalPriceView.text = PriceFormatter.formatPrice(value.toString(), largeSpacing)
    }

    private fun setDiscountAmount(discountAmount: Double) {
        // The discount row shows only for a positive discount outside edit mode; a 0.0 discount
        // hides it and leaves its old text in place.
        val visibility = if (discountAmount > 0 && !editMode) View.VISIBLE else View.GONE
        discountLabel.visibility = visibility
        discountPriceView.visibility = visibility
        if (visibility == View.VISIBLE) {
            discountPriceView.text = PriceFormatter.formatPrice(discountAmount.toString(), mediumSpacing)
        }
    }

    fun refreshState() {
        // With no list set nothing changes, while an empty list resets the bar to zero.
        val goodsList = this.goodsList ?: return
        if (goodsList.isEmpty()) {
            updateUi(false, 0, 0.0, 0.0)
            return
        }

        var checkCount = 0
        var totalPrice = 0.0
        var totalDiscount = 0.0
        var checkAll = true
        for (goods in goodsList) {
            // An item counts as available when status is true and it is not out of stock.
            val isEnable = goods.status && !goods.isOutofstok
            if (goods.isChecked) {
                if (isEnable) {
                    // checkCount sums quantities, not lines: two checked items with quantities 3
                    // and 2 give 5.
                    checkCount += goods.quantity
                    // Each product and sum is done in BigDecimal before converting back, so
                    // quantity 3 at price 0.1 gives 0.3 rather than 0.30000000000000004.
                    val amount = BigDecimal.valueOf(goods.quantity.toDouble()).multiply(BigDecimal.valueOf(goods.price)).toDouble()
                    totalPrice = BigDecimal.valueOf(totalPrice).add(BigDecimal.valueOf(amount)).toDouble()
                    // The unit discount is goodsPrice minus price; goodsPrice 12.5, price 10 and
                    // quantity 2 add 5.0 to the discount.
                    val unitDiscount = BigDecimal.valueOf(goods.goodsPrice).subtract(BigDecimal.valueOf(goods.price)).toDouble()
                    val discount = BigDecimal.valueOf(goods.quantity.toDouble()).multiply(BigDecimal.valueOf(unitDiscount)).toDouble()
                    totalDiscount = BigDecimal.valueOf(totalDiscount).add(BigDecimal.valueOf(discount)).toDouble()
                } else if (!editMode) {
                    // Outside edit mode, a checked but unavailable item is unchecked in place on
                    // the CartGoods object itself.
                    goods.isChecked = false
                }
            } else if (isEnable || editMode) {
                checkAll = false
            }
        }
        // 至少勾选了一件商品才算全选
        if (checkAll) {
            // Without this check, a list whose items are all unavailable and unchecked would
            // report select-all.
            val checkGoodsList = goodsList.filter { it.isChecked }
            if (checkGoodsList.isEmpty()) {
                checkAll = false
            }
        }
        updateUi(checkAll, checkCount, totalPrice, totalDiscount)
    }

    fun updateUi(checkAll: Boolean, goodsCount: Int, amount: Double, discountAmount: Double) {
        selectAllCheckBox.isChecked = checkAll
        // A zero quantity shows the plain label; otherwise the quantity is formatted into it.
        selectAllCheckBox.text = if (goodsCount == 0) getString(R.string.check_all) else getString(R.string.check_all_count, goodsCount)

        setAmount(amount)
        setDiscountAmount(discountAmount)
    }

    @JvmField
    var onClickListener: BottomClickListener? = null

    fun setBottomClickListener(listener: BottomClickListener) {
        onClickListener = listener
    }

    interface BottomClickListener {
        fun onRefresh()
        fun onSubmit()
        fun onDelete()
    }

    fun setData(goodsList: List<CartGoods>?) {
        // Only the reference is stored, so later changes to the items need another refreshState
        // call.
        this.goodsList = goodsList
        refreshState()
    }

    fun setEdit(edit: Boolean) {
        editMode = edit
        functionTextView.text = getString(if (editMode) R.string.delete else R.string.settle_account)
        functionTextView.setTextColor(getColor(if (editMode) R.color.main_color else R.color.white))
        functionTextView.setBackgroundResource(if (editMode) R.drawable.app_btn_white_bg else R.drawable.app_btn_red_bg)
        // Edit mode changes which items count toward select-all and whether the price rows show,
        // so the totals are recomputed.
        refreshState()
    }
}
