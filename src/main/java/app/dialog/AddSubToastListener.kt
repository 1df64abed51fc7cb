/*
 * Shows an error toast when the quantity stepper reports a limit, with one message for the stock
 * ceiling and one for the per-order purchase ceiling, each filled in with the limit number.
 */
package app.dialog

import com.hjq.toast.ToastUtils
import com.elririx.b2b.R
import com.elririx.b2b.widget.AddSubView
import app.hint.HintStatus
import app.ext.AnkoHelper

class AddSubToastListener : AddSubView.OnLimitListener {
    override fun onInventoryReached(inventory: Int) {
        // The inventory count fills the string's placeholder, so a limit of 5 yields that message
        // with 5 in it.
        val hint = AnkoHelper.getString(R.string.hint_goods_inventory, inventory)
        val hintStatus = HintStatus.ERROR
        // The toast layout is chosen by status. Only SUCCESS and ERROR show a toast.
        when (hintStatus) {
            HintStatus.SUCCESS -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(hint)
            }
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(hint)
            }
            else -> {
            }
        }
    }

    /**
     * Same flow as onInventoryReached but with the purchase-limit message; setView runs before
     * show so the message appears in the chosen layout.
     */
    override fun onBuyMaxReached(buyMax: Int) {
        val hint = AnkoHelper.getString(R.string.hint_goods_bug_max, buyMax)
        val hintStatus = HintStatus.ERROR
        when (hintStatus) {
            HintStatus.SUCCESS -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(hint)
            }
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(hint)
            }
            else -> {
            }
        }
    }
}
