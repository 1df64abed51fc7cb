/*
 * Applies the top bar's edit toggle to the cart: switches the bottom bar's edit state, sets the
 * adapter's edit flag, then rebinds every row.
 */
package app.listener

import app.ui.nav.FavoriteTopBar
import com.elririx.b2b.R
import com.elririx.b2b.fragment.CartFragment
import com.elririx.b2b.widget.CartBottomNavigationBar

class CartEditModeListener(private val fragment: CartFragment) : FavoriteTopBar.OnToggleListener {
    override fun onToggle(editMode: Boolean) {
        fragment.requireView().findViewById<CartBottomNavigationBar>(R.id.bottom_bar).setEdit(editMode)
        fragment.cartAdapter.apply {
            this.editMode = editMode
            // The non-null payload 0 lets the adapter rebind rows partially instead of fully.
            notifyItemRangeChanged(0, itemCount, 0)
        }
    }
}
