/*
 * Opens the goods detail screen for a home-page goods entry when it is tapped.
 */
package app.handlers

import android.view.View
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.entity.HomeGoods

class HomeGoodsClickListener(
    val holder: BaseRvViewHolder,
    val goods: HomeGoods
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Context comes from the holder's item view, not the clicked view.
        GoodsDetailActivity.start(holder.itemView.context, goods.id)
    }
}
