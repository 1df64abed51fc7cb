/*
 * Drives one lazily created loading dialog from an activity's status callbacks. The loading state
 * shows it, and the success, failure and empty states all dismiss it. The dialog is bound to the
 * first activity that needed it and is reused afterwards.
 */
package app.session

import android.app.Activity
import app.dialog.LoadingDialog
import app.status.ActivityStatusDelegate

class ActivityLoadingDialogCallback : ActivityStatusDelegate() {

    /**
     * Created on first use and kept for the life of this callback; later calls with another
     * activity still use this first instance.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Repeated loading calls reuse the same dialog, so show may be called on an instance that is
     * already visible.
     */
    override fun onLoading(activity: Activity) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }

    override fun onSuccess(activity: Activity) {
        dismissDialog(activity)
    }

    override fun onFail(activity: Activity) {
        dismissDialog(activity)
    }

    override fun onEmpty(activity: Activity) {
        dismissDialog(activity)
    }

    fun dismissDialog(activity: Activity) {
        // Creating the dialog here means a dismiss that comes before any show leaves a built but
        // hidden dialog for the next show.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

}
