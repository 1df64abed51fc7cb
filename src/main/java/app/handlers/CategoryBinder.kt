/*
 * Binds each CategoryItem of the list to one cell of the category grid layout: the picture is
 * loaded from the item's image URL through ImageOptions, and the name text is set.
 */
package app.handlers

import android.content.Context
import android.widget.ImageView
import app.image.ImageOptions
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.CategoryItem

/**
 * Grid cell of a subcategory: its picture and name.
 */
class CategoryBinder(context: Context) : BaseListAdapter<CategoryItem>(context, R.layout.item_category_grid) {

    override fun bindView(holder: AdapterViewHolder, position: Int, item: CategoryItem) {
        val imageView = holder.helper.getView(R.id.iv_category_image)
        // A view under that id that is not an ImageView gets no image load, but the name is still
        // set.
        if (imageView is ImageView) {
            ImageOptions().apply {
                url = item.image
                into(imageView)
            }
        }
        holder.helper.setText(R.id.tv_category_name, item.name)
    }
}
