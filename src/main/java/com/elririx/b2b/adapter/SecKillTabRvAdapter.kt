/*
 * Binds the time tabs for special offers, showing each tab's name and styling it by isSelected. A
 * selected tab gets blue text on a blue background, and any other tab gets gray text on a white
 * background.
 */
package com.elririx.b2b.adapter

import app.ext.AnkoHelper as ResUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.SpecialOfferItem

class SecKillTabRvAdapter : BaseRvAdapter<Any>(R.layout.item_seckill_tab) {

  override fun bindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as SpecialOfferItem).let {
      holder.viewHelper.run {
        setText(R.id.seckill_cell_time_tv, it.name)
        setTextColor(R.id.seckill_cell_time_tv,
            ResUtils.getColor(if (it.isSelected) R.color.app_blue_primary else R.color.gray))
        setBackgroundRes(R.id.seckill_cell_time_tv,
            if (it.isSelected) R.drawable.app_btn_blue_bg else R.drawable.app_btn_white_bg)
      }
    }
  }
}
