/*
 * Handles the permission grant for the step-two fragment; the list of granted permissions is not
 * read.
 */
package app.listener

import android.content.Intent
import app.permission.PermissionCallback
import com.elririx.b2b.activity.SelectPictureActivity
import com.elririx.b2b.fragment.ApplyStepTwoFragment

/**
 * Opens picture selection once the permissions are granted.
 */
class PicturePermissionCallback(private val fragment: ApplyStepTwoFragment) : PermissionCallback {
    override fun onGranted(grantedList: MutableList<String>) {
        // The picked result returns to the fragment's onActivityResult under request code 486, so
        // that handler must match this number.
        fragment.startActivityForResult(Intent(fragment.context, SelectPictureActivity::class.java),
            486)
    }
}
