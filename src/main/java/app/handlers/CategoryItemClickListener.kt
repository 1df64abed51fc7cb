/*
 * Opens the goods list for the child category tapped inside a parent item's list, via
 * GoodsListActivity.launchWithCategory with the child's id as a string.
 */
package app.handlers

import android.view.View
import android.widget.AdapterView
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.activity.GoodsListActivity
import com.elririx.b2b.entity.CategoryItem

class CategoryItemClickListener(private val item: CategoryItem, private val holder: BaseRvViewHolder) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // Position indexes childrens directly.
        val secondItem = item.childrens[position]
        val context = holder.itemView.context
        GoodsListActivity.launchWithCategory(context, secondItem.id.toString())
    }
}
