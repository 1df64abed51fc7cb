/*
 * Binds one special-offer row: the name and intro text, a time line shown only when both dates are
 * present, and a background image. The background comes from cycling through five drawables by
 * position. Items arrive as Any and are cast to SpecialOfferItem, so any other element type throws
 * ClassCastException.
 */
package com.elririx.b2b.adapter

import android.text.TextUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.SpecialOfferItem

/**
 *    desc   : 特惠活动
 */
class SpecialOfferRvAdapter : BaseRvAdapter<Any>(R.layout.item_special_offer) {


    private val iconResIds= arrayOf(
        R.mipmap.bg_specialoffer1
         ,R.mipmap.bg_specialoffer2
         ,R.mipmap.bg_specialoffer3
         ,R.mipmap.bg_specialoffer4
         ,R.mipmap.bg_specialoffer5
     )

    override fun bindItem(holder: BaseRvViewHolder, itemB: Any, position: Int) {
        val item = itemB as SpecialOfferItem
        val viewHolder = holder.viewHelper
        if (viewHolder != null) {
            viewHolder.setText(R.id.tv_offer_name, item.name)
            viewHolder.setText(R.id.tv_intro, item.intro)

            val startDate = item.startDate
            val endDate = item.endDate
            var time: String? = null
            // Both dates must be non-empty; otherwise time stays null and null is what goes to
            // setText.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                time = "活动时间：${startDate}至$endDate"
            }
            viewHolder.setText(R.id.tv_time, time)

            // The row position picks the background by remainder, so position 7 gives 7 % 5 = 2
            // and uses bg_specialoffer3, and the pattern repeats every five rows.
            viewHolder.setImageRes(R.id.iv_offer_bg,iconResIds[position%iconResIds.size])
        }
    }
}
