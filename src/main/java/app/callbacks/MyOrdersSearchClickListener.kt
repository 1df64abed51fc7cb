/*
 * On a click, opens the order search screen from the orders list screen.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.MyOrdersActivity
import com.elririx.b2b.activity.SearchOrderActivity

class MyOrdersSearchClickListener (val activity: MyOrdersActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.startAct(SearchOrderActivity::class.java)
    }
}
