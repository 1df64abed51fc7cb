/*
 * Shows a single package header block in a vlayout SingleLayoutHelper: the currency-formatted
 * total, the struck-through goods amount and the name. All spacing sizes are converted from dp
 * once per adapter instance.
 */
package com.elririx.b2b.adapter

import app.session.PriceFormatter
import app.util.DensityUtils
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.PackageListItem

class PackageParamRvAdapter : BaseDelegateAdapter<Any>() {
  private val outerSpacing = DensityUtils.dpToPx(36f)
  private val innerSpacing = DensityUtils.dpToPx(32f)
  private val amountWidth = DensityUtils.dpToPx(24f)

  /**
   * A pool of one fits this section, which lays out a single view.
   */
  override fun getViewPoolSize(): Int = 1

  override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
    // Applies a 36dp top margin and 32dp left and right margins. The 24dp amountWidth is used only
    // when formatting the total.
    return SingleLayoutHelper().apply {
      marginTop = outerSpacing
      marginLeft = innerSpacing
      marginRight = innerSpacing
    }
  }

  override fun getLayoutResId(): Int = R.layout.item_package_parameter

  override fun onBindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as PackageListItem).let {
      holder.viewHelper?.run {
        // Total gets its currency sign at amountWidth; the goods amount below is shown struck
        // through.
        setText(R.id.package_total_amount_tv, PriceFormatter.formatPrice(it.amountStr, amountWidth))
        setText(R.id.package_goods_amount_tv, PriceFormatter.strikethroughPrice(it.goodsAmountStr))
        setText(R.id.package_name_tv, it.name)
      }
    }
  }
}
