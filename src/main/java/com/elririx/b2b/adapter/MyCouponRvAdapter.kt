/*
 * Binds a coupon card whose style is set by the status string given at construction, which is the
 * same for every row. Only "un_use" makes cards valid: dark text, normal backgrounds and an
 * enabled use button. Any other status greys out the card and disables the button. The left side
 * shows an amount or a discount, chosen by coupon type. The right side shows the type name, the
 * validity range, the intro and a status label. info may be null, and then every text field
 * receives null or a status label only.
 */
package com.elririx.b2b.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import app.util.DensityUtils
import app.handlers.CouponIntroClickListener
import app.handlers.MainTabClickListener
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.CouponInfo
import app.ext.AnkoHelper as ResourceUtil

class MyCouponRvAdapter(private val status: String) : BaseRvAdapter<CouponInfo>(R.layout.item_my_coupon) {

    private val reduceTextSize = DensityUtils.dpToPx(26F)

    override fun bindItem(holder: BaseRvViewHolder, info: CouponInfo?, position: Int) {
        // "ues", "timeout" and any unknown status all count as not valid.
        val valid = status == "un_use"
        holder.viewHelper?.apply {
            // region 优惠券金额/折扣数
            val reduceText: CharSequence? = if (info == null) null else when (info.type) {
                1, 3 -> {
                    ResourceUtil.getString(R.string.format_price, info.reduceAmount.toString()).let {
                        SpannableStringBuilder(it).apply {
                            // Only the character at index 0 of the formatted amount is enlarged to
                            // 26 dp. A new span is built for each card.
                            setSpan(AbsoluteSizeSpan(reduceTextSize, false), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                2 -> {
                    // The percent is divided by ten and printed as a Double. For example, 85 gives
                    // "8.5" and 80 gives "8.0".
                    val discountValue = (info.discountPercent / 10.0).toString()
                    if (!TextUtils.isEmpty(discountValue)) {
                        val discountText = ResourceUtil.getString(R.string.format_discount_text, discountValue)
                        SpannableStringBuilder(discountText).apply {
                            // The span covers the text from the length of the value to the end. It
                            // enlarges the part after the number only if the format puts the value
                            // first. For example, with value "8.5" the span starts at index 3.
                            setSpan(AbsoluteSizeSpan(reduceTextSize, false), discountValue.length, discountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        ""
                    }
                }
                else -> null
            }
            setText(R.id.tv_coupon_price, reduceText)
            // endregion

            // region 优惠券类型名
            val typeName = info?.typeName
            setText(R.id.tv_coupon_type_name, typeName)
            // endregion

            // region 优惠券有效期
            val effectiveTime = if (TextUtils.isEmpty(info?.couponEffectiveDate) || TextUtils.isEmpty(info?.couponExpireDate)) {
                null
            } else {
                "${info?.couponEffectiveDate}-${info?.couponExpireDate}"
            }
            setText(R.id.tv_coupon_timing, effectiveTime)
            // endregion

            // region 优惠券描述
            val intro = info?.intro
            setText(R.id.tv_coupon_intro, intro)
            // endregion

            // region 优惠券使用状态
            val useStatus = when (status) {
                "un_use" -> getString(R.string.my_coupon_unused_text)
                "ues" -> getString(R.string.my_coupon_used_text)
                "timeout" -> getString(R.string.my_coupon_overdue_text)
                else -> null
            }
            // The label comes from the status literals "un_use", "ues" and "timeout". Any other
            // status gives null.
            setText(R.id.btn_use, useStatus)
            // endregion

            setTextColor(R.id.tv_coupon_price, ResourceUtil.getColor(if (valid) R.color.colorMediumBlack else R.color.colorGray))
            setTextColor(R.id.tv_coupon_type_name, ResourceUtil.getColor(if (valid) R.color.colorDarkGray else R.color.colorGray))
            setTextColor(R.id.tv_coupon_timing, ResourceUtil.getColor(if (valid) R.color.colorGray else R.color.colorLightGray))
            setTextColor(R.id.tv_coupon_intro, ResourceUtil.getColor(if (valid) R.color.colorGray else R.color.colorMoreLightGray))
            setTextColor(R.id.btn_use, ResourceUtil.getColor(if (valid) R.color.colorMediumBlack else R.color.colorLightGray))
            getView(R.id.v_divider_line).setBackgroundColor(ResourceUtil.getColor(if (valid) R.color.colorMediumBlack else R.color.colorGhostWhite))

            setBackgroundRes(R.id.cl_coupon_left, if (valid) R.drawable.icon_coupon_left_bg else R.drawable.icon_coupon_unused_left_bg)
            setBackgroundRes(R.id.cl_coupon_right, if (valid) R.drawable.icon_coupon_right_bg else R.drawable.icon_coupon_unused_right_bg)

            // The intro listener receives info even when it is null.
            setOnClickListener(R.id.ll_coupon_intro, CouponIntroClickListener(info))
            // The same MainTabClickListener object is set on every card.
            setOnClickListener(R.id.btn_use, MainTabClickListener)

            // A disabled button fires no click, so only valid cards reach MainTabClickListener.
            getView(R.id.btn_use).isEnabled = valid
        }
    }

    /**
     * Looks up a string resource through ResourceUtil.
     */
    fun getString(id: Int): String {
        return ResourceUtil.getString(id)
    }

}
