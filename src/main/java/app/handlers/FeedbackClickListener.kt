package app.handlers

import android.view.View
import com.elririx.b2b.adapter.FeedbackRvAdapter

/**
 * A plain click is sent to the long-click listener.
 */
class FeedbackClickListener(private val adapter: FeedbackRvAdapter, private val value: String, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Does nothing when no listener is set.
        adapter.onItemLongClickListener?.onItemLongClick(v, value, position)
    }
}
