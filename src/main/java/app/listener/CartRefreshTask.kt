package app.listener

import com.elririx.b2b.fragment.CartFragment

/**
 * Runnable wrapper; the cart reload runs on whichever thread executes it.
 */
class CartRefreshTask(private val fragment: CartFragment) : Runnable {
    override fun run() {
        fragment.onVisible()
    }
}
