/*
 * Casts a successful request's payload to a nullable list of strings and publishes it on the
 * GoodsViewModel list live data keyed by String.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.GoodsViewModel

class GoodsStringListObserver(val viewModel: GoodsViewModel) : RequestObserver<Any>() {

    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result: MutableList<String>? = t as MutableList<String>?
        viewModel.getListLiveData(String::class.java).value = LiveDataResult.success(result)
    }
}
