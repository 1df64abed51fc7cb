/*
 * Publishes true to the view model's Boolean live data after a successful call.
 * CollectionCancelObserver publishes false to the same live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.CollectionViewModel

class CollectionStateObserver(private val viewModel: CollectionViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        viewModel.getLiveData(Boolean::class.java)
            .setValue(LiveDataResult.success(true))
    }
}
