/*
 * Binds package list rows: image, name, formatted total, struck-through goods amount, an operation
 * button and an AddSubView for quantity. The click and quantity handlers are built with the
 * adapter and the row position. PackageItemListener is a public slot whose two callbacks carry the
 * goods id, the quantity and the position.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import app.handlers.PackageAddSubListener
import app.handlers.PackageItemClickListener
import app.handlers.RemainingLimitToastListener
import app.image.ImageOptions
import app.session.PriceFormatter
import app.util.DensityUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.widget.AddSubView

class PackageListRvAdapter : BaseRvAdapter<PackageListItem>(R.layout.item_package_list) {
  var listener: PackageItemListener? = null

  interface PackageItemListener {
    fun onItemClick(goodsId: Int, quantity: Int, position: Int)

    fun onQuantityChanged(quantity: Int, position: Int)
  }

  /**
   * 24dp is converted to pixels once per adapter and passed as the sign size to PriceFormatter.formatPrice.
   */
  private val amountWidthPx: Int = DensityUtils.dpToPx(24f)

  override fun bindItem(holder: BaseRvViewHolder, t: PackageListItem, position: Int) {
    t.let {
      holder.viewHelper?.run {
        val image = it.image
        val imageView = getView(R.id.package_image_iv)
        if (imageView is ImageView) {
          val options = ImageOptions()
          options.url = image
          options.into(imageView)
        }
        setText(R.id.package_name_tv, it.name)
        setText(R.id.package_total_amount_tv, PriceFormatter.formatPrice(it.amountStr, amountWidthPx))
        setText(R.id.package_goods_amount_tv, PriceFormatter.strikethroughPrice(it.goodsAmountStr))
        setClickListener(R.id.goods_operation_tv, PackageItemClickListener(this@PackageListRvAdapter, it, position))
      }
      val addSubView = holder.viewHelper?.getView(R.id.package_add_sub_view) as AddSubView?
      val quantity = it.number
      addSubView?.run {
        removeTextWatcher()
        setInputText(quantity)
      }
      // A new RemainingLimitToastListener replaces the previous one on every bind.
      addSubView?.limitListener = RemainingLimitToastListener()
      addSubView?.bindListeners(PackageAddSubListener(this, addSubView, position))
    }
  }
}
