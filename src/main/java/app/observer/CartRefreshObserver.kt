/*
 * Reloads the cart after a successful call. On failure it republishes the unchanged cart list, so
 * observers still get an update.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.vm.CartViewModel

class CartRefreshObserver(private val viewModel: CartViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        viewModel.loadCart()
    }

    /**
     * A failure still emits a success result that holds the current list.
     */
    override fun onRequestFail(responseCode: String?, message: String?) {
        viewModel.getListLiveData(
            CartGoods::class.java
        ).setValue(LiveDataResult.success(viewModel.cartGoods))
    }

}
