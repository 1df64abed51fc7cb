/*
 * Reports quantity changes from an AddSubView in the package list to the adapter's listener,
 * together with the row position.
 */
package app.handlers

import com.elririx.b2b.adapter.PackageListRvAdapter
import com.elririx.b2b.widget.AddSubView

class PackageAddSubListener(
    val adapter: PackageListRvAdapter,
    val view: AddSubView,
    val position: Int
) : AddSubView.OnNumberChangeListener {
    override fun onNumberChanged(previousValue: Int, newValue: Int) {
        // Sends the view's current number rather than newValue; the position is fixed when this
        // listener is built.
        adapter.listener?.onQuantityChanged(view.number, position)
    }
}
