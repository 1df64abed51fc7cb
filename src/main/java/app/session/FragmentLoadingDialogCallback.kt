/*
 * Fragment version of the loading-dialog callback. The loading state shows one lazily created
 * dialog, and the success, failure and empty states dismiss it. The dialog is built from the
 * fragment's host activity and reused afterwards.
 */
package app.session

import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import app.status.FragmentStatusDelegate

class FragmentLoadingDialogCallback : FragmentStatusDelegate() {

    var loadingDialog: LoadingDialog? = null

    override fun onLoading(fragment: Fragment) {
        val activity = fragment.activity
        // A fragment with no host activity gives null here, so no dialog is built and the show
        // below does nothing.
        if (loadingDialog == null && activity != null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.show()
    }

    override fun onSuccess(fragment: Fragment) {
        dismissDialog(fragment)
    }

    override fun onFail(fragment: Fragment) {
        dismissDialog(fragment)
    }

    override fun onEmpty(fragment: Fragment) {
        dismissDialog(fragment)
    }

    fun dismissDialog(fragment: Fragment) {
        val activity = fragment.activity
        // As with loading, a dialog is only created when the host activity exists. A freshly built
        // one is not showing, so the dismissal is skipped.
        if (loadingDialog == null && activity != null) {
            loadingDialog = LoadingDialog(activity)
        }
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

}
