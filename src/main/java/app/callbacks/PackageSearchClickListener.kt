package app.callbacks

import android.content.Intent
import android.view.View
import com.elririx.b2b.activity.PackageListActivity
import com.elririx.b2b.activity.SearchPackageActivity

/**
 * Opens the package search screen from the package list.
 */
class PackageSearchClickListener(private val activity: PackageListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, SearchPackageActivity::class.java))
    }
}
