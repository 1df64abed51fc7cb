package app.handlers

import android.view.View
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.elririx.b2b.adapter.HomeSpecialOfferRvAdapter
import com.elririx.b2b.entity.SpecialOfferItem

/**
 * Selects the tapped special offer tab, unselects the others, and passes the offer to the
 * section's listener.
 */
class SpecialOfferSelectListener(private val adapter: HomeSpecialOfferRvAdapter) : BaseRvAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View?, item: Any, position: Int) {
        val tabAdapter = adapter.secKillTabAdapter
        tabAdapter.items.forEachIndexed { index, tab -> (tab as SpecialOfferItem).isSelected = index == position }
        tabAdapter.notifyDataSetChanged()
        adapter.listener?.onItemClick(item as SpecialOfferItem)
    }
}
