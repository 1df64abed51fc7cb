/*
 * Passes each click on the view it is attached to on to the procurement goods list activity's
 * search method.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.ProcurementGoodsListActivity

class ProcurementSearchClickListener(private val activity: ProcurementGoodsListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.search()
    }
}
