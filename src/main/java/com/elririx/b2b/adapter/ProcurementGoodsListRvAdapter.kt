/*
 * Binds procurement goods rows: image, name, specification, manufacturer, approval number, an
 * operation button and an AddSubView for quantity. The button's text, color and background switch
 * on isAdd. The click and quantity handlers are built with the adapter, the item and the position.
 * GoodsActionListener is a public slot with callbacks for quantity changes and goods clicks.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import app.handlers.EmptyAddSubListener
import app.handlers.ProcurementAddSubListener
import app.handlers.ProcurementGoodsClickListener
import app.handlers.ProcurementGoodsDeleteListener
import app.image.ImageOptions
import app.ext.AnkoHelper as ResUtils
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.ProcurementGoods
import com.elririx.b2b.widget.AddSubView

class ProcurementGoodsListRvAdapter : BaseRvAdapter<ProcurementGoods>(R.layout.item_procurement_goods) {
  var listener: GoodsActionListener? = null

  interface GoodsActionListener {
    fun onQuantityChanged(quantity: Int, position: Int)

    fun onGoodsClick(item: ProcurementGoods)
  }

  override fun bindItem(holder: BaseRvViewHolder, t: ProcurementGoods, position: Int) {
    t.let {
      holder.viewHelper?.run {
        val image = it.image
        val imageView = getView(R.id.goods_image_iv)
        if (imageView is ImageView) {
          val options = ImageOptions()
          options.url = image
          options.into(imageView)
        }
        setText(R.id.goods_name_tv, it.name)
        setText(R.id.goods_specification_tv, ResUtils.getString(R.string.specificationDesc, it.specification))
        setText(R.id.goods_brand_factory_tv, it.manufacturer)
        setText(R.id.goods_approval_number_tv, it.approvalNumber)
        // When isAdd is true, the button shows the delete text in dark gray on a gray shape.
        // Otherwise it shows the property text in white on red. The same delete listener is
        // attached in both cases.
        setText(R.id.goods_operation_tv, if (it.isAdd) ResUtils.getString(R.string.delete) else ResUtils.getString(R.string.property))
        setTextColor(R.id.goods_operation_tv, if (it.isAdd) ResUtils.getColor(R.color.gray_dark) else ResUtils.getColor(R.color
            .white))
        setBackgroundRes(R.id.goods_operation_tv, if (it.isAdd) R.drawable.app_btn_gray_shape_bg else R.drawable.app_btn_red_bg)
        setClickListener(R.id.goods_image_iv, ProcurementGoodsClickListener(this@ProcurementGoodsListRvAdapter, it, position))
        setClickListener(R.id.goods_operation_tv, ProcurementGoodsDeleteListener(this@ProcurementGoodsListRvAdapter, it))
      }
      val addSubView = holder.viewHelper?.getView(R.id.package_add_sub_view) as AddSubView?
      val quantity = it.num
      addSubView?.run {
        removeTextWatcher()
        setInputText(quantity)
      }
      // A new EmptyAddSubListener replaces the limit listener on every bind.
      addSubView?.limitListener = EmptyAddSubListener()
      addSubView?.bindListeners(ProcurementAddSubListener(this, addSubView, position))
    }
  }
}
