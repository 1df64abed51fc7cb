package app.handlers

import android.view.View
import com.elririx.b2b.adapter.HomeSpecialOfferRvAdapter

/**
 * Passes a tap on "more" to the special offer section's listener.
 */
class SpecialOfferMoreClickListener(private val adapter: HomeSpecialOfferRvAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onMoreClick()
    }
}
