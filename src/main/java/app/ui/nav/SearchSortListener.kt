/*
 * Turns bottom-bar sort events into calls on the search top bar's filtrate listener, coding the
 * kind as an int: 1 for an item click, 2 for an item select, and 0 with an empty direction for a
 * reset. When no listener is set, the events are dropped.
 */
package app.ui.nav

import com.elririx.b2b.widget.GoodsListNavigationBar
import com.elririx.b2b.widget.SearchTopBar

class SearchSortListener (private val topBar: SearchTopBar): GoodsListNavigationBar.OnNavigationBarClickListener{
    override fun onItemClick(orderDirection: String) {
        topBar.filtrateListener?.onSortChanged(1,orderDirection)

    }

    override fun onItemSelect(orderDirection: String) {
        topBar.filtrateListener?.onSortChanged(2,orderDirection)
    }

    override fun onItemReset() {
        topBar.filtrateListener?.onSortChanged(0,"")
    }

}
