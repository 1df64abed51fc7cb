package app.ui.nav

import app.permission.PermissionCallback
import com.elririx.b2b.activity.ScanActivity
import com.elririx.b2b.widget.HomeTopBar

/**
 * Permission callback for the home top bar that leads to ScanActivity.
 */
class ScanNavigator (private val topBar: HomeTopBar): PermissionCallback {
    override fun onDenied(permissions: MutableList<String>?) {
        topBar.openActivity(ScanActivity::class.java)
    }
}
