/*
 * Turns AddSubView limit events into toasts: reaching the buy maximum or the stock level shows a
 * formatted message naming that limit.
 */
package app.handlers

import app.hint.HintStatus
import com.hjq.toast.ToastUtils
import com.elririx.b2b.R
import com.elririx.b2b.widget.AddSubView
import app.ext.AnkoHelper as UiUtils

class ExceedLimitToastListener : AddSubView.OnLimitListener {

    /**
     * The limit is formatted into exceed_buy_max, so a buyMax of 10 puts 10 into that message.
     */
    override fun onBuyMaxReached(buyMax: Int) {
        val hint = UiUtils.getString(R.string.exceed_buy_max, buyMax)
        when (HintStatus.ERROR) {
            HintStatus.ERROR -> {
                // The view is set before show, so the toast uses the error hint layout.
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(hint)
            }
            HintStatus.SUCCESS -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(hint)
            }
            else -> {
            }
        }
    }

    /**
     * Same flow as onBuyMaxReached, but the message comes from exceed_stock with the stock count.
     */
    override fun onInventoryReached(stock: Int) {
        val hint = UiUtils.getString(R.string.exceed_stock, stock)
        when (HintStatus.ERROR) {
            HintStatus.ERROR -> {
                ToastUtils.setView(R.layout.toast_hint_error)
                ToastUtils.show(hint)
            }
            HintStatus.SUCCESS -> {
                ToastUtils.setView(R.layout.toast_hint_success)
                ToastUtils.show(hint)
            }
            else -> {
            }
        }
    }
}
