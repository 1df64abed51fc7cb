/*
 * Handles a tap on a package item by asking LoginManager for a login check, then forwarding the
 * item through PackageCartCallback.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.session.LoginManager
import app.ext.AnkoHelper as CommonUtils
import com.elririx.b2b.adapter.PackageListRvAdapter
import com.elririx.b2b.entity.PackageListItem

class PackageItemClickListener(
    val adapter: PackageListRvAdapter,
    val item: PackageListItem,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The shared click handling runs first, on every tap.
        CommonUtils.handleViewClick(v)
        (v.context as? LifecycleOwner)?.let {
            // requireLogin needs a LifecycleOwner; when the view's context is not one, nothing
            // further happens.
            LoginManager.requireLogin(it, PackageCartCallback(adapter, item, position))
        }
    }
}
