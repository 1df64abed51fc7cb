/*
 * Loads each picture URL of the list into the row's ImageView through ImageOptions.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import app.image.ImageOptions
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R

/**
 * 售后详情的图片，每项是一张图片的地址
 */
class AfterSalePictureRvAdapter : BaseRvAdapter<String>(R.layout.item_after_sale_picture) {

    override fun bindItem(holder: BaseRvViewHolder, url: String, position: Int) {
        val imageView = holder.viewHelper.getView(R.id.iv_after_sale_picture)
        // If the view is not an ImageView, nothing is loaded, and a recycled row keeps whatever
        // image it last showed.
        if (imageView is ImageView) {
            ImageOptions().apply {
                this.url = url
                into(imageView)
            }
        }
    }
}
