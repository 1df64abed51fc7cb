package app.callbacks

import android.view.View
import com.elririx.b2b.activity.PackageListActivity

/**
 * A tap on the search box of a search result list goes back to the search screen beneath it.
 */
class PackageSearchTapListener(private val activity: PackageListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
