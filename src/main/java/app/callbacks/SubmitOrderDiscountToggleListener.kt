/*
 * On each click, opens or closes the discount goods list on the submit-order screen and flips the
 * arrow icon to match.
 */
package app.callbacks

import android.view.View
import android.widget.ImageView
import com.elririx.b2b.R
import com.elririx.b2b.activity.SubmitOrderActivity

class SubmitOrderDiscountToggleListener (private val activity: SubmitOrderActivity, private val arrowView: ImageView):View.OnClickListener{
    override fun onClick(v: View?) {
        val lvDiscounts = activity.mViewDataBinding.goodsList
        // visible is the new state: a GONE list becomes VISIBLE with the up arrow, and any other
        // state, INVISIBLE included, becomes GONE with the down arrow.
        val visible=lvDiscounts.visibility == View.GONE
        arrowView.setImageResource(if (visible) R.drawable.vector_arrow_top else R.drawable.vector_arrow_down)
        lvDiscounts.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
