/*
 * Opens the goods list filtered by a home item's label when that item is tapped.
 */
package app.handlers

import android.view.View
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.activity.GoodsListActivity
import com.elririx.b2b.entity.HomeItem

class HomeItemClickListener(
    val holder: BaseRvViewHolder,
    val item: HomeItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The label is passed through unchanged to GoodsListActivity.
        GoodsListActivity.launchWithLabel(holder.itemView.context, item.label)
    }
}
