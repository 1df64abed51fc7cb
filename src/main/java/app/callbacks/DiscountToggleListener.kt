package app.callbacks

import android.view.View
import android.widget.ImageView
import com.elririx.b2b.R
import com.elririx.b2b.activity.OrderDetailActivity

/**
 * Opens or closes the order's discount breakdown; the arrow points up while it is open.
 */
class DiscountToggleListener(private val activity: OrderDetailActivity, private val arrowView: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lvDiscounts = activity.mViewDataBinding.lvDiscount
        val visible = lvDiscounts.visibility == View.GONE
        arrowView.setImageResource(if (visible) R.drawable.vector_arrow_top else R.drawable.vector_arrow_down)
        lvDiscounts.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
