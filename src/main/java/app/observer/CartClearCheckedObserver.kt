/*
 * After a successful server call, removes every checked item from the view model's cart list in
 * place and republishes that same list. Nothing happens when the list is null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CartGoods
import com.elririx.b2b.vm.CartViewModel

class CartClearCheckedObserver(private val viewModel: CartViewModel) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val cartGoods = viewModel.cartGoods
        if (cartGoods != null) {
            // An explicit iterator allows removal while walking the list without skipping
            // elements.
            val iterator: MutableIterator<CartGoods> = cartGoods.iterator()
            while (iterator.hasNext()) {
                val cartGood = iterator.next()
                if (cartGood.isChecked) {
                    iterator.remove()
                }
            }
            viewModel.getListLiveData(
                CartGoods::class.java
            ).setValue(LiveDataResult.success(viewModel.cartGoods))
        }
    }
}
