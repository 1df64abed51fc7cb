/*
 * Styles the code-button label for the countdown: gray remaining seconds on each tick, then the
 * primary color and the get-code hint once it finishes. A null TextView makes both calls do
 * nothing.
 */
package app.listener

import android.widget.TextView
import app.ext.AnkoHelper
import com.calmero.shop.common.utils.CountDownTimerDelegate
import com.elririx.b2b.R
import com.elririx.b2b.fragment.ApplyStepOneFragment

class ApplyTimerCallback(private val fragment: ApplyStepOneFragment) : CountDownTimerDelegate.TimerListener {
    override fun onTick(textView: TextView?, millisUntilFinished: Long) {
        textView?.setTextColor(AnkoHelper.getColor(R.color.gray800))
        // Integer division truncates, e.g. 119500 ms shows as 119s.
        textView?.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish(textView: TextView?) {
        textView?.setTextColor(AnkoHelper.getColor(R.color.colorPrimary))
        textView?.text = fragment.getString(R.string.apply_get_identify_code_hint)
    }
}
