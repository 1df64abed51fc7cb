/*
 * Forwards a tap on the shop notice "more" control to the adapter's listener.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.adapter.HomeShopNoticeRvAdapter

class HomeShopNoticeClickListener(
    val adapter: HomeShopNoticeRvAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no listener set, the tap is ignored.
        adapter.listener?.onMoreClick()
    }
}
