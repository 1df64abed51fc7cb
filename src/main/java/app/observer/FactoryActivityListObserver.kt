/*
 * Publishes the list of FactoryActivity from a successful request on the view model's list live
 * data. The cast is non-null, so a null payload throws.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.FactoryActivity
import com.elririx.b2b.vm.FactoryActivityViewModel

class FactoryActivityListObserver(val viewModel: FactoryActivityViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(t: Any?, msg: String?) {
        val result = t as MutableList<FactoryActivity>
        viewModel.getListLiveData(FactoryActivity::class.java).value = LiveDataResult.success(result)
    }
}
