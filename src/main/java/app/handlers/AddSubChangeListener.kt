/*
 * Passes an AddSubView's current number, not the callback's newNumber, to the adapter listener
 * with the row position captured at construction.
 */
package app.handlers

import com.elririx.b2b.adapter.GoodsListRvAdapter
import com.elririx.b2b.widget.AddSubView

class AddSubChangeListener(private val adapter: GoodsListRvAdapter, private val addSubView: AddSubView, private val position: Int) : AddSubView.OnNumberChangeListener {

    override fun onNumberChanged(oldNumber: Int, newNumber: Int) {
        adapter.listener?.onQuantityChanged(addSubView.number, position)
    }
}
