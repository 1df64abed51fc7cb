package app.handlers

import app.session.LoginManager
import com.elririx.b2b.adapter.GoodsListRvAdapter
import com.elririx.b2b.entity.Goods

/**
 * Runs after the login prompt from the add button.
 */
class GoodsAddLoginCallback(private val adapter: GoodsListRvAdapter, private val goods: Goods, private val position: Int) : LoginManager.LoginCallback {

    override fun onResult(justLoggedIn: Boolean) {

        adapter.listener?.run {
            // This return exits onResult; a login just made or a missing listener does nothing.
            if (justLoggedIn) return

            val number = goods.number
            val stock = goods.stock
            // Out of stock, with zero or less, opens the item instead of buying.
            if (stock <= 0) {
                onItemClick(goods)
            } else {
                onBuyClick(goods, number, position)
            }
        }
    }
}
