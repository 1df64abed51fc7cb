/*
 * Shows a hint as a toast through ToastUtils, choosing the toast layout from the status. The
 * resource overload resolves the string first. The layout is set right before each show call so
 * that call uses the chosen layout.
 */
package app.hint

import com.elririx.b2b.R
import androidx.annotation.StringRes
import app.ext.resString
import com.hjq.toast.ToastUtils

object HintToaster {
    fun showHintRes(@StringRes messageRes: Int, status: HintStatus) {
        showHint(messageRes.resString(), status)
    }

    fun showHint(message: CharSequence?, status: HintStatus) {
        // Each shown status uses its own toast layout
        when (status) {
            HintStatus.SUCCESS -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(message)
            }
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(message)
            }
            // REQUEST_ERROR shows nothing, not even the message.
            HintStatus.REQUEST_ERROR -> {}
        }
    }
}
