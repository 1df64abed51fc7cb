/*
 * Binds each Goods into a product row: activity tags, image, texts, price lines, purchase count, a
 * quantity stepper and a buy button. Much of the row depends on LoginManager.isLoggedIn.
 * Logged-out rows hide the tags, skip the stepper's limits and always get the blue buy button. Buy
 * taps go to GoodsAddClickListener, and stepper changes go to AddSubChangeListener. Both receive
 * this adapter and the row position.
 */
package com.elririx.b2b.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.AnkoHelper.getString as formatResString
import app.ext.AnkoHelper.getColor as resColor
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.flow.TagFlowLayout
import com.elririx.b2b.R
import com.elririx.b2b.entity.ActivityInfo
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.widget.AddSubView
import app.image.ImageOptions
import app.util.DensityUtils.dpToPx as dp
import app.handlers.ActivityTagAdapter
import app.handlers.AddSubChangeListener
import app.handlers.ExceedLimitToastListener
import app.handlers.GoodsAddClickListener
import app.session.LoginManager
import app.session.PriceFormatter

/**
 * 商品的Adapter
 */
class GoodsListRvAdapter : BaseRvAdapter<Goods>(R.layout.layout_goods_rv_item) {
    private val margin = dp(8f)

    /**
     * This is passed with every price string to PriceFormatter.formatPrice.
     */
    val priceScale = dp(24f)

    var listener : GoodsItemListener? = null

    override fun bindItem(holder: BaseRvViewHolder, item: Goods, position: Int) {
        val h = holder.viewHelper
        val isLoggedIn = LoginManager.isLoggedIn
        val tagFlowLayout = h?.getView(R.id.goods_rv_item_activity) as TagFlowLayout?
        val activityInfoMap = item.goodsActivityInfoMap
        val tags = ArrayList<ActivityInfo>()
        tagFlowLayout?.let {

            // When logged in, useCouponStatus 2 shows the tag row even with no activities.
            // Otherwise the row shows only if activityInfos is non-empty. When logged out it is
            // always hidden, though the tags are still built.
            val hasCoupon = if (isLoggedIn) {
                when {
                    activityInfoMap.useCouponStatus == 2 -> true
                    activityInfoMap.activityInfos.isNullOrEmpty() -> false
                    else -> true
                }
            } else {
                false
            }

            it.visibility = if (hasCoupon) View.VISIBLE else View.GONE
            val tagAdapter = ActivityTagAdapter(it.context)

            // Status 1 adds canUseCoupon and status 2 adds canNotUseCoupon, each placed first.
            // Other values add neither.
            if (activityInfoMap.useCouponStatus == 1) {
                tags.add(ActivityInfo.canUseCoupon)
            } else if (activityInfoMap.useCouponStatus == 2) {
                tags.add(ActivityInfo.canNotUseCoupon)
            }

            // Coupon entries are dropped. For example, status 1 with activities [coupon, X] gives
            // tags [canUseCoupon, X]. Status 1 with only coupon entries still hides the row,
            // because hasCoupon looked at the unfiltered list.
            val normalItems = activityInfoMap.activityInfos
                ?.filterNot { it.isCoupon() }
            normalItems?.let {
                tags.addAll(it)
            }
            // A new ActivityTagAdapter is built and attached on every bind.
            tagAdapter.items = tags
            it.adapter = tagAdapter
        }
        h?.let {
            val img = item.image
            val imageView = it.getView(R.id.goods_rv_item_img)
            if (imageView is ImageView) {
                ImageOptions().apply {
                    url = img
                } into imageView
            }

            it.setText(R.id.goods_rv_item_code, formatResString(R.string.goods_code, item.expireDate))
            it.setText(R.id.goods_rv_item_name, item.name)
            it.setText(R.id.goods_rv_item_brand, item.promotion)
            // The brand line collapses with GONE when promotion is empty.
            it.setVisibility(R.id.goods_rv_item_brand, if (TextUtils.isEmpty(item.promotion)) View.GONE else View.VISIBLE)
            it.setText(R.id.goods_rv_item_specification, formatResString(R.string.goods_item_specification, item.specification))
            it.setText(R.id.goods_rv_item_stock, PriceFormatter.formatStock(item.name,item.iszy, item.stock))
            it.setText(R.id.goods_rv_item_manu, item.manufacturer)
            // A forbidden area sale shows PriceFormatter.priceText. Otherwise resetPrice selects
            // the activity's priceStr, and if it is not set the goods' own priceStr is used.
            it.setText(
                R.id.goods_rv_item_price, when {
                    item.isForbidAreaSale -> {
                        PriceFormatter.priceText
                    }
                    item.goodsActivityInfoMap?.resetPrice == true -> {
                        PriceFormatter.formatPrice(
                            item.goodsActivityInfoMap!!.priceStr, priceScale
                        )
                    }
                    else -> {
                        PriceFormatter.formatPrice(
                            item.priceStr, priceScale
                        )
                    }
                }
            )
            // A forbidden sale gets null. Otherwise strikethroughPrice receives goodsPriceStr only
            // when resetPrice is true, and null in every other case.
            it.setText(
                R.id.goods_rv_item_origin_price, when {
                    item.isForbidAreaSale -> {
                        null
                    }
                    else -> {
                        PriceFormatter.strikethroughPrice(
                            if (item.goodsActivityInfoMap?.resetPrice == true) item.goodsActivityInfoMap!!.goodsPriceStr else null
                        )
                    }
                }
            )

            val haveBuy = item.alreadyBuyCount > 0
            // The count text is always written, but it is visible only when alreadyBuyCount is
            // above 0.
            it.setText(R.id.goods_rv_item_buy_times, "以往采购${item.alreadyBuyCount}次")
            it.setVisibility(R.id.goods_rv_item_buy_times, if (haveBuy) View.VISIBLE else View.GONE)
            it.setOnClickListener(R.id.goods_rv_item_buy_btn, GoodsAddClickListener(this,item,position))
            it.setVisibility(R.id.goods_rv_item_code, if (TextUtils.isEmpty(item.expireDate)) View.GONE else View.VISIBLE)
            // The icon slot shows for limited or expiring goods. INVISIBLE keeps its space
            // otherwise.
            it.setVisibility(
                R.id.goods_rv_item_id,
                if (item.goodsActivityInfoMap.limited || item.isExpiring) View.VISIBLE else View.INVISIBLE
            )
            // The stepper is hidden only for logged-in users when the area sale is forbidden or
            // stock is 0 or less.
            it.setVisibility(R.id.goods_rv_item_product_for_counter, if (isLoggedIn && (item.isForbidAreaSale || item.stock <= 0)) View.INVISIBLE else View.VISIBLE)
        }
        // limited wins over isExpiring. When neither applies, no image is set and the slot stays
        // INVISIBLE from above.
        val iconResId = when {
            item.goodsActivityInfoMap.limited -> R.drawable.limited_discount    // 限时活动的商品
            item.isExpiring -> R.drawable.nearly_invalid//即将过期
            else -> {
                null
            }
        }
        iconResId?.let {
            val iconView = h?.getView(R.id.goods_rv_item_id) as ImageView?
            iconView?.setImageResource(it)
        }
        val buyNumber = h?.getView(R.id.goods_rv_item_product_for_counter) as AddSubView?
        buyNumber?.let {
            // A logged-in row with no stock shows 0 instead of item.number. For example, stock 0
            // and number 5 gives 0.
            val actualNumber = if (isLoggedIn && item.stock <= 0) 0 else item.number
            // removeTextWatcher runs before setInputText, and this position's AddSubChangeListener
            // is bound only afterwards.
            it.removeTextWatcher()
            it.setInputText(actualNumber)
        }
        buyNumber?.limitListener = ExceedLimitToastListener()
        buyNumber?.bindListeners(
            AddSubChangeListener(
                this,
                buyNumber,
                position
            )
        )
        // When zhxs is true, the step is zybz as an Int; for example, zybz 10 steps by 10.
        // Otherwise the step is 1.
        buyNumber?.step = if (item.zhxs) item.zybz.toInt() else 1
        if (isLoggedIn) {
            // buyMax is limitedCount for limited activities, otherwise stock. inventory is always
            // stock. Both are set only for logged-in users.
            if (item.goodsActivityInfoMap != null && item.goodsActivityInfoMap.limited) {
                buyNumber?.buyMax = item.goodsActivityInfoMap.limitedCount//购买上限
            } else {
                buyNumber?.buyMax = item.stock
            }
            buyNumber?.inventory = item.stock
        }
        //添加到购物车
        val btnBuy = h?.getView(R.id.goods_rv_item_buy_btn) as TextView?
        btnBuy?.apply {
            // Enabled state and white text are reset first, because only the forbidden branch
            // below disables the button.
            isEnabled = true
            setTextColor(Color.WHITE)
        }
        // For logged-in users, a forbidden area sale takes precedence: the button is disabled and
        // grey with area_limited. Next, stock of 0 or less shows out_of_stock on the disabled
        // background while the button stays enabled. Every other case gets the blue buy button.
        if (isLoggedIn && (item.isForbidAreaSale || !isLoggedIn || item.stock <= 0)) {
            if (item.isForbidAreaSale){
                btnBuy?.apply {
                    isEnabled = false
                    setBackgroundResource(R.drawable.btn_grey_bg)
                    setTextColor(resColor(R.color.disable_btn_text))
                    setText(R.string.area_limited)
                }
            }else{
                btnBuy?.apply {
                    setBackgroundResource(R.drawable.btn_disable_bg)
                    setText(R.string.out_of_stock)
                }
            }
        } else {
            btnBuy?.apply {
                setBackgroundResource(R.drawable.btn_blue_bg)
                setText(R.string.buy)
            }
        }
    }

    interface GoodsItemListener{
        fun onItemClick(goods: Goods)
        fun onBuyClick(goods: Goods, quantity: Int, position: Int)
        fun onQuantityChanged(quantity: Int,position: Int)
    }
}
