/*
 * Once permissions are granted, opens the scan screen through the home top bar.
 */
package app.ui.nav

import app.permission.PermissionCallback
import com.elririx.b2b.activity.ScanActivity
import com.elririx.b2b.widget.HomeTopBar

class ScanNavigator (private val topBar: HomeTopBar): PermissionCallback {
    override fun onGranted(permissions: MutableList<String>?) {
        HomeTopBar.openActivity(topBar, ScanActivity::class.java)
    }
}
