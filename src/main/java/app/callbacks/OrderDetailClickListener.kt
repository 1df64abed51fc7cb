/*
 * On a click, confirms the order whose id is pending on the order detail screen; with no pending
 * id, nothing happens.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.OrderDetailActivity

class OrderDetailClickListener  (private val activity: OrderDetailActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val pId=activity.pendingConfirmId
        if (pId != null) {
            activity.mViewModel.confirmOrder(pId)
        }
    }
}
