/*
 * On success, posts the text given at construction to the String live data and ignores the
 * response. On an error, after the base handling, posts an empty success to the Any live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.GoodsViewModel

internal class StringResultObserver(private val viewModel: GoodsViewModel, private val text: String?) : RequestObserver<Any>() {
    override fun onError(error: Throwable) {
        super.onError(error)
        viewModel.getLiveData(Any::class.java).value = LiveDataResult.success()
    }

    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getLiveData(String::class.java).value = LiveDataResult.success(text)
    }
}
