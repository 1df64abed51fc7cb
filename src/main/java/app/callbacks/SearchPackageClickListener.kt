/*
 * On a click, runs the package search screen's search.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.SearchPackageActivity

class SearchPackageClickListener (private val activity: SearchPackageActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.search()
    }
}
