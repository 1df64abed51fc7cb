/*
 * Forwards a click to the after-sale application screen so that it requests its permissions.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.ApplyAfterSaleServiceActivity

class ApplyAfterSaleClickListener (private val owner:ApplyAfterSaleServiceActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        owner.requestPermission()
    }
}
