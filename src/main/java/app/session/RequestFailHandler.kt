/*
 * Reacts to request failures reported by the shared fail manager, choosing the action by fail
 * code. An authorization failure logs out a logged-in user with a hint. A null, empty or
 * sensitive-keyword code shows the message as a toast. Any other code opens an error screen that
 * carries the message. Only the authorization case returns true.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.hint.HintStatus
import app.hint.HintToaster
import app.util.AppContextHolder
import com.hjq.toast.ToastUtils
import com.calmero.shop.common.request.RequestFailManager
import com.elririx.b2b.R
import com.elririx.b2b.activity.RequestErrorActivity

class RequestFailHandler(
        val context: Context
) : RequestFailManager.OnRequestFailDelegate {

    override fun onDelegate(failCode: String?, message: String?): Boolean {
        // The toast branch below picks its layout from this status.
        val hintStatus = HintStatus.ERROR
        when (failCode) {
            "invalidAuthorization" -> {
                // When the user is already logged out, the failure is still reported as handled,
                // but no hint is shown.
                if (LoginManager.isLoggedIn) {
                    HintToaster.showHintRes(
                            R.string.hint_login_again,
                            hintStatus
                    )
                    LoginManager.logout(
                            context,
                            true
                    )
                }
                // Only this branch returns true; every other code ends at the false below.
                return true
            }
            // Null and empty codes share the toast path with the sensitive-keyword code, and the
            // message is shown as given.
            null, "", "searchKeywordContainsSensitive" -> when (hintStatus) {
                HintStatus.SUCCESS -> {
                    ToastUtils.setView(R.layout.toast_hint_success)
                    ToastUtils.show(message)
                }
                HintStatus.ERROR -> {
                    ToastUtils.setView(R.layout.toast_hint_error)
                    ToastUtils.show(message)
                }
                else -> {
                }
            }
            else -> {
                // Uses the app-wide context rather than the constructor's; when none is available,
                // nothing is shown.
                val currentContext = AppContextHolder.getAppContext()
                if (currentContext != null) {
                    val intent = Intent(currentContext, RequestErrorActivity::class.java).apply {
                        // Starting an activity from a context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                        if (currentContext !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        putExtra("REQUEST_ERROR", message)
                    }
                    currentContext.startActivity(intent)
                }
            }
        }
        return false
    }

}
