/*
 * Binds procurement cart rows with a checkbox, goods details, a rounded image and an AddSubView
 * for quantity. The check state comes from the item's isChecked. One ProcurementCheckClickListener
 * serves both the checkbox and its surrounding layout. Quantity edits go to
 * ProcurementNumberChangeListener. The public QuantityListener takes the position first and then
 * the quantity, the reverse order of the other adapters' listeners.
 */
package com.elririx.b2b.adapter

import android.widget.CheckBox
import android.widget.ImageView
import app.dialog.AddSubToastListener
import app.handlers.ProcurementCheckClickListener
import app.handlers.ProcurementNumberChangeListener
import app.handlers.ProcurementRvClickListener
import app.image.ImageOptions
import app.util.DensityUtils
import app.ext.AnkoHelper as ResUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.ProcurementGoods
import com.elririx.b2b.widget.AddSubView

class ProcurementRvAdapter : BaseRvAdapter<ProcurementGoods>(R.layout.item_procurement) {
  /**
   * The 1dp border and 5dp corner radius are converted once and reused for every row's image.
   */
  private val borderWidth: Int = DensityUtils.dpToPx(1f)
  private val cornerRadius: Int = DensityUtils.dpToPx(5f)
  var listener: QuantityListener? = null

  interface QuantityListener {
    fun onQuantityChanged(position: Int, quantity: Int)
  }

  override fun bindItem(holder: BaseRvViewHolder, t: ProcurementGoods, position: Int) {
    t.let {
      holder.viewHelper?.run {
        setText(R.id.goods_name_tv, it.name)
        setText(R.id.goods_specification_tv, ResUtils.getString(R.string.specificationDesc, it.specification))
        setText(R.id.goods_brand_factory_tv, it.manufacturer)
        setText(R.id.goods_approval_number_tv, it.approvalNumber)

        val image = it.image
        val imageView = getView(R.id.goods_image_iv)
        if (imageView is ImageView) {
          val options = ImageOptions()
          options.url = image
          // Rounds the corners and adds a gray border. The default image shows while loading and
          // also on failure.
          options.setRounded(cornerRadius, true, borderWidth, ResUtils.getColor(R.color.border_gray))
          options.setPlaceholder(R.drawable.app_default_image)
          options.setErrorImage(R.drawable.app_default_image)
          options.into(imageView)
        }

        setClickListener(R.id.item_procurement_cell_layout,
            ProcurementRvClickListener(this@ProcurementRvAdapter, it, position))
      }

      val checkView = holder.viewHelper?.getView(R.id.procurement_choose_iv) as CheckBox?
      checkView?.isChecked = it.isChecked
      // One instance serves both the checkbox and its layout, so tapping either one runs the same
      // handler with the same view and position.
      val checkClickListener = ProcurementCheckClickListener(this, it, checkView, position)
      checkView?.setOnClickListener(checkClickListener)
      holder.viewHelper?.setClickListener(R.id.procurement_check_box_layout, checkClickListener)

      // The recycled view gets this row's num after removeTextWatcher and before the number
      // listener for this position is bound.
      val addSubView = holder.viewHelper?.getView(R.id.package_add_sub_view) as AddSubView?
      val quantity = it.num
      addSubView?.run {
        removeTextWatcher()
        setInputText(quantity)
      }
      addSubView?.limitListener = AddSubToastListener()
      addSubView?.bindListeners(ProcurementNumberChangeListener(this, position, addSubView))
    }
  }
}
