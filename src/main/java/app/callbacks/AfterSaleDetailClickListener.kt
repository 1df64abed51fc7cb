/*
 * On a click, asks the after-sale detail screen's view model to handle the loaded after-sale item
 * by its id; with no item loaded, the click does nothing.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.AfterSaleDetailActivity

class AfterSaleDetailClickListener (private val activity: AfterSaleDetailActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val itemModel=activity.afterSaleItem
        if (itemModel != null) {
            activity.mViewModel.handleAfterSale(itemModel.id)
        }
    }
}
