/*
 * Binds each factory activity into a list row. It sets the title text and loads the activity's
 * image URL into the row's image view.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.FactoryActivity
import app.image.ImageOptions

/**
 * 厂家活动列表
 */
class FactoryActivityRvAdapter : BaseRvAdapter<FactoryActivity>(R.layout.layout_factory_activity_rv) {

    override fun bindItem(holder: BaseRvViewHolder, item: FactoryActivity, position: Int) {
        val h = holder.viewHelper!!
        h.setText(R.id.factory_activity_rv_tv_title, item.title)
        val image = item.image
        // The safe cast skips image loading when the view under that id is not an ImageView. The
        // title set above is still applied.
        val imageView = h.getView(R.id.img) as? ImageView
        imageView?.let{
            ImageOptions().apply {
                url = image
            } into it
        }
    }
}
