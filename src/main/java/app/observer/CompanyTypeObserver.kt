/*
 * On success, the response is cast to a nullable list of CompanyType and published as a success
 * result on the view model's CompanyType list live data.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CompanyType
import com.elririx.b2b.vm.ApplyViewModel

class CompanyTypeObserver(private val viewModel: ApplyViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getListLiveData(CompanyType::class.java).value = LiveDataResult.success(data as List<CompanyType>?)
    }
}
