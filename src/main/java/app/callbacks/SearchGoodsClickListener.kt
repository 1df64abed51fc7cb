/*
 * On a click, tells the goods search screen to go to its search list.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.SearchGoodsActivity

class SearchGoodsClickListener(private val activity: SearchGoodsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.goToSearchList()
    }
}
