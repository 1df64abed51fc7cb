/*
 * On click, confirms the fragment's pending order through its view model after converting the id
 * with toInt(); a null pending id does nothing.
 */
package app.listener

import android.view.View
import com.elririx.b2b.fragment.MyOrdersFragment

class OrdersRefreshClickListener(
    private val fragment: MyOrdersFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pendingOrderId?.let {
            fragment.viewModel.confirmOrder(it.toInt())
        }
    }
}
