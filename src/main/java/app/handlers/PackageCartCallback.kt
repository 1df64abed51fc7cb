package app.handlers

import app.session.LoginManager
import com.elririx.b2b.adapter.PackageListRvAdapter
import com.elririx.b2b.entity.PackageListItem

class PackageCartCallback(
    val adapter: PackageListRvAdapter,
    val item: PackageListItem,
    val position: Int
) : LoginManager.LoginCallback {
    override fun onResult(loggedIn: Boolean) {
        // The item is forwarded only when loggedIn is false; a true result does nothing here.
        if (!loggedIn) adapter.listener?.apply {
            onItemClick(item.id, item.number, position)
        }
    }
}
