package app.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elririx.b2b.adapter.FeedbackRvAdapter

/**
 * A plain click is sent to the long-click listener.
 */
class FeedbackClickListener(private val adapter: FeedbackRvAdapter, private val value: String, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // Rows that shift after a removal are not rebound, so the position is read at the click.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Does nothing when no listener is set.
        adapter.onItemLongClickListener?.onItemLongClick(v, value, position)
    }
}
