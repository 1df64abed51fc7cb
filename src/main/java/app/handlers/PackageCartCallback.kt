package app.handlers

import app.session.LoginManager
import com.elririx.b2b.adapter.PackageListRvAdapter
import com.elririx.b2b.entity.PackageListItem

class PackageCartCallback(
    val adapter: PackageListRvAdapter,
    val item: PackageListItem,
    val position: Int
) : LoginManager.LoginCallback {
    override fun onResult(justLoggedIn: Boolean) {
        // The item is forwarded only when the user was already logged in; a login just made does
        // nothing here.
        if (!justLoggedIn) adapter.listener?.apply {
            onItemClick(item.id, item.number, position)
        }
    }
}
