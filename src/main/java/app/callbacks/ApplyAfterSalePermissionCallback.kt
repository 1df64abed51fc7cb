/*
 * Once the requested permissions are granted, opens the picture picker from the after-sale
 * application screen; only the granted case is handled here.
 */
package app.callbacks

import app.permission.PermissionCallback
import com.elririx.b2b.activity.ApplyAfterSaleServiceActivity
import com.elririx.b2b.activity.SelectPictureActivity

class ApplyAfterSalePermissionCallback (private val activity: ApplyAfterSaleServiceActivity):PermissionCallback{
    override fun onGranted(permissions: MutableList<String>?) {
        SelectPictureActivity.start(this.activity)
    }
}
