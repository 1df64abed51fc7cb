/*
 * Shows a fixed list of three payment choices, each name paired with an icon by its row position.
 */
package com.elririx.b2b.adapter

import app.ext.AnkoHelper as ResUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R

class OrderPayRvAdapter : BaseRvAdapter<Any>(R.layout.item_cash_pay_choose) {
  /**
   * Indexed by position, so this order must match the order of the names added in init.
   */
  private val iconIds = arrayOf(R.drawable.app_icon_wx, R.drawable.app_icon_zfb, R.drawable.app_icon_unionpay)

  init {
    items = arrayListOf(
        ResUtils.getString(R.string.wechatPay),
        ResUtils.getString(R.string.aliPay),
        ResUtils.getString(R.string.unionPay)
    )
    notifyDataSetChanged()
  }

  override fun bindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    val name = t as String
    holder.viewHelper?.run {
      setImageRes(R.id.cash_pay_choose_icon_iv, iconIds[position])
      setText(R.id.cash_pay_choose_name_tv, name)
    }
  }
}
