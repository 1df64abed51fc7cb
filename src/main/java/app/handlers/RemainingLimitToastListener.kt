/*
 * Shows a toast when an AddSubView hits a limit, with the limit value formatted into the
 * buy-maximum or inventory hint text. The toast layout is chosen before each message is shown.
 * Since both methods switch on the fixed HintStatus.ERROR, every toast uses the error layout.
 */
package app.handlers

import app.hint.HintStatus
import app.ext.AnkoHelper as CommonUtils
import com.hjq.toast.ToastUtils
import com.elririx.b2b.R
import com.elririx.b2b.widget.AddSubView

class RemainingLimitToastListener : AddSubView.OnLimitListener {
    override fun onBuyMaxReached(value: Int) {
        // The subject is the constant ERROR, so only the error-layout branch runs; the other statuses
        // show the same text with the warning layout.
        when (HintStatus.ERROR) {
            HintStatus.SUCCESS, HintStatus.REQUEST_ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(CommonUtils.getString(R.string.add_sub_view_buy_max_reached_hint, value))
            }
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(CommonUtils.getString(R.string.add_sub_view_buy_max_reached_hint, value))
            }
        }
    }

    override fun onInventoryReached(value: Int) {
        // Mirrors onBuyMaxReached with the inventory hint text. setView must come before show, so
        // this message is shown with the error layout.
        when (HintStatus.ERROR) {
            HintStatus.SUCCESS, HintStatus.REQUEST_ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(CommonUtils.getString(R.string.add_sub_view_inventory_reached_hint, value))
            }
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(CommonUtils.getString(R.string.add_sub_view_inventory_reached_hint, value))
            }
        }
    }
}
