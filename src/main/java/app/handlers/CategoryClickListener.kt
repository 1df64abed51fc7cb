/*
 * Opens the goods list for a category item, passing its id as a string under the "SECOND_CATEGORY"
 * extra and starting from the holder's item view context.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.activity.GoodsListActivity
import com.elririx.b2b.entity.CategoryItem

class CategoryClickListener(private val holder: BaseRvViewHolder, private val item: CategoryItem) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = holder.itemView.context
        val category = item.id.toString()
        val intent = Intent(context, GoodsListActivity::class.java)
        intent.putExtra("SECOND_CATEGORY", category)
        context.startActivity(intent)
    }
}
