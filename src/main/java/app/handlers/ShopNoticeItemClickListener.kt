/*
 * Passes a tapped shop notice from the adapter's notice list to the adapter's listener.
 */
package app.handlers

import android.view.View
import android.widget.AdapterView
import com.elririx.b2b.adapter.HomeShopNoticeRvAdapter

class ShopNoticeItemClickListener(
    val adapter: HomeShopNoticeRvAdapter
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes notices directly, so a position outside the list throws; a null
        // listener skips the lookup.
        adapter.let { noticeAdapter ->
            noticeAdapter.listener?.onItemClick(noticeAdapter.notices[position])
        }
    }
}
