/*
 * Forwards a click as the adapter's long-click callback with the bind-time position; the Void?
 * value is always null.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.adapter.UploadRvAdapter

class UploadClickListener(private val adapter: UploadRvAdapter, private val value: Void?, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemLongClickListener?.onItemLongClick(v, value, position)
    }
}
