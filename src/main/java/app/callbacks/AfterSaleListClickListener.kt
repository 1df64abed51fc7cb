/*
 * On a click, passes the list screen's selected id to its view model's after-sale handling; with
 * no selection, nothing happens.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.AfterSaleListActivity

class AfterSaleListClickListener (private val activity: AfterSaleListActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val id=activity.selectedId
        if (id != null) {
            activity.mViewModel.handleAfterSale(id)
        }
    }
}
