/*
 * On success, removes the cart item at the position given at construction and republishes the
 * list.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.vm.CartViewModel

class CartRemoveObserver(
    private val viewModel: CartViewModel,
    private val position: Int
) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        // The position must still match the list index when the response arrives, or a different
        // item is removed.
        viewModel.cartGoods!!.removeAt(position)
        viewModel.getListLiveData(
            CartGoods::class.java
        ).setValue(LiveDataResult.success(viewModel.cartGoods))
    }
}
