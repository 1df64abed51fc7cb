/*
 * Delivers a goods detail response to the GoodsDetail live data. On an error it runs the base
 * handling first, then posts an empty success result to the separate Any live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.vm.GoodsViewModel

internal class GoodsDetailObserver(private val viewModel: GoodsViewModel) : RequestObserver<Any>() {
    override fun onError(error: Throwable) {
        super.onError(error)
        viewModel.getLiveData(Any::class.java).value = LiveDataResult.success()
    }

    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getLiveData(GoodsDetail::class.java).value = LiveDataResult.success(data as GoodsDetail?)
    }
}
