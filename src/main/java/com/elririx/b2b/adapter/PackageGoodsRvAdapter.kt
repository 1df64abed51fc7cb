/*
 * Binds the goods inside a package as rows of a vlayout LinearLayoutHelper section with a white
 * background. Each row shows the image, name, specification, manufacturer, and quantity with unit.
 */
package com.elririx.b2b.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.ext.AnkoHelper as ResUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.PackageGoods

class PackageGoodsRvAdapter : BaseDelegateAdapter<Any>() {

  override fun getLayoutResId(): Int = R.layout.item_package_goods_list

  override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
    return LinearLayoutHelper().apply {
      bgColor = Color.WHITE
    }
  }

  override fun onBindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as PackageGoods).let {
      holder.viewHelper?.run {
        val image = it.image
        val imageView = getView(R.id.package_goods_image_iv)
        if (imageView is ImageView) {
          val options = ImageOptions()
          options.url = image
          options.into(imageView)
        }
        setText(R.id.package_goods_name_tv, it.name)
        setText(R.id.package_goods_specification_tv, ResUtils.getString(R.string.specificationDesc, it.specification))
        setText(R.id.package_goods_brand_factory_tv, it.manufacturer)
        // Quantity and unit are joined with no separator, so 5 and "box" show as "5box".
        setText(R.id.package_goods_count_tv, "${it.quantity}${it.unit}")
        // Only the last row hides its bottom line. INVISIBLE keeps the line's space, so every row
        // keeps the same height. With 3 items, position 2 hides it.
        setVisibility(
            R.id.package_cell_last_line_v,
            if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
        )
      }
    }
  }
}
