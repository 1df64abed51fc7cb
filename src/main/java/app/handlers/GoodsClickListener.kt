/*
 * Opens the goods detail screen for one goods item when its view is tapped.
 */
package app.handlers

import android.view.View
import app.ui.adapter.AdapterViewHolder
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.entity.Goods

class GoodsClickListener(
    val holder: AdapterViewHolder,
    val goods: Goods
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The holder's item view supplies the context; the clicked view is not used.
        GoodsDetailActivity.start(holder.itemView.context, goods.id)
    }
}
