/*
 * Opens goods detail for a cart package entry by its goodsId, using the adapter's context rather
 * than the clicked view's.
 */
package app.handlers

import android.view.View
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.entity.CartPackageGoods

class CartGoodsClickListener(private val adapter: CartPackageAdapter, private val goods: CartPackageGoods) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.context
        GoodsDetailActivity.start(context, goods.goodsId)
    }
}
