/*
 * Lists tracking entries of a shipment in a vlayout linear section. The section has 30 dp padding
 * above and below, 30 dp between rows and a white background. Each row shows the event text and
 * its time under an arrow icon.
 */
package com.elririx.b2b.adapter

import app.util.DensityUtils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.LogisticsInfoItem

class LogisticsCenterRvAdapter : BaseDelegateAdapter<LogisticsInfoItem>() {

    private val padding = DensityUtils.dpToPx(30F)

    override fun getViewPoolSize() = 8

    override fun onBindItem(holder: BaseRvViewHolder, item: LogisticsInfoItem, position: Int) {
        holder.viewHelper.apply {
            // The row at position 0 gets the solid arrow and every other row gets the hollow one.
            // The first entry is therefore marked apart from the rest.
            val arrowRes = R.drawable.ic_solid_down_arrow.takeIf { position == 0 } ?: R.drawable.ic_hoLLow_down_arrow
            setImageRes(R.id.iv_logistics_center_item_arrow, arrowRes)
            setText(R.id.tv_logistics_center_item_context, item.context)
            setText(R.id.tv_logistics_center_item_time, item.time)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            paddingTop = padding
            paddingBottom = padding
            setDividerHeight(padding)
            // -1 as an ARGB color int is 0xFFFFFFFF, which is opaque white.
            bgColor = -1
        }
    }

    override fun getLayoutResId() = R.layout.item_logistics_center

}
