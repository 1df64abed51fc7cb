/*
 * Binds one CategoryItem as a clickable title above a nested grid of its childrens. Title clicks
 * go to CategoryClickListener and grid cell clicks go to CategoryItemClickListener, and both
 * receive the holder and this parent item. A new CategoryBinder is built on each bind, so a
 * recycled row never keeps the previous item's children.
 */
package com.elririx.b2b.adapter

import app.ui.adapter.BaseListAdapter
import app.handlers.CategoryBinder
import app.handlers.CategoryClickListener
import app.handlers.CategoryItemClickListener
import com.calmero.lib.ui.NGridView
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.CategoryItem

class SubcategoryRvAdapter : BaseRvAdapter<Any>(R.layout.item_subcategory) {

    override fun bindItem(holder: BaseRvViewHolder, b : Any, position: Int) {

        val itemB = b as CategoryItem
        val viewHolder = holder.viewHelper
        viewHolder.setText(R.id.tv_subcategory_title, itemB.name)
        viewHolder.setOnClickListener(R.id.tv_subcategory_title,
            CategoryClickListener(holder, itemB)
        )

        // The cast is unchecked, so the layout must hold an NGridView under gv_category or binding
        // throws.
        val gridView = holder.viewHelper.getView(R.id.gv_category) as NGridView

        val context = holder.itemView.context
        val adapter: BaseListAdapter<CategoryItem> = CategoryBinder(context)

        gridView.onItemClickListener = CategoryItemClickListener(itemB, holder)
        // The children are assigned before setAdapter, so the grid shows them as soon as it is
        // attached.
        adapter.data = itemB.childrens
        gridView.setAdapter(adapter)
    }
}
