/*
 * On a click, runs the order search screen's search.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.SearchOrderActivity

class SearchOrderClickListener(private val activity: SearchOrderActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.search()
    }
}
