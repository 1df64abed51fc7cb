/*
 * Shows the top-level category names and marks the row whose wrapper is flagged as selected.
 */
package com.elririx.b2b.adapter

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.CategoryItem
import com.elririx.b2b.entity.SelectedItem

/**
 * 一级分类列表；选中的一项高亮
 */
class CategoryRvAdapter : BaseRvAdapter<SelectedItem<CategoryItem>>(R.layout.item_category) {

    /**
     * The wrappers the fragment fills and then shows as items.
     */
    val selectedItems = ArrayList<SelectedItem<CategoryItem>>()

    override fun bindItem(holder: BaseRvViewHolder, item: SelectedItem<CategoryItem>, position: Int) {
        holder.viewHelper.setText(R.id.tv_category_name, item.item.name)
        // Android passes a view's selected state on to its children, so the whole row follows the
        // wrapper's flag; each bind sets the state again.
        holder.itemView.isSelected = item.isSelected
    }
}
