package com.elririx.b2b.adapter

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.CouponCenterInfo

/**
 * 领券中心的优惠券。A tap on the row goes to onItemClickListener (the coupon centre's receive); a tap
 * on tv_get_coupon goes to onItemLongClickListener (the goods' coupon dialog) and onItemClickListener.
 */
class CouponCenterRvAdapter : BaseRvAdapter<CouponCenterInfo>(R.layout.item_coupon_center) {

    override fun bindItem(holder: BaseRvViewHolder, info: CouponCenterInfo, position: Int) {
        val context = holder.itemView.context
        holder.viewHelper.apply {
            // Type 2 is a discount, e.g. 85 shows as 8.5; other types show the amount taken off.
            setText(R.id.tv_coupon_price, if (info.type == 2) {
                context.getString(R.string.format_discount_text, (info.discountPercent / 10.0).toString())
            } else {
                context.getString(R.string.format_price, info.reduceAmount.toString())
            })
            setText(R.id.tv_coupon_condition, context.getString(R.string.format_coupon_condition, info.conditionAmountStr))
            setText(R.id.tv_coupon_type_name, info.typeName)
            setText(R.id.tv_coupon_name, info.name)
            setText(R.id.tv_coupon_intro, info.intro)
            setText(R.id.tv_coupon_timing, "${info.startDate}-${info.endDate}")
            setOnClickListener(R.id.tv_get_coupon) {
                onItemLongClickListener?.onItemLongClick(it, info, position)
                onItemClickListener?.onItemClick(it, info, position)
            }
        }
    }
}
