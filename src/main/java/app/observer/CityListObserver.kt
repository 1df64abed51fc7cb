/*
 * On success, the city list is both kept on the view model as cityList and published as a success
 * result; both receive the same list, which may be null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.dialog.city.CityInfo
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.vm.ApplyViewModel

class CityListObserver(private val viewModel: ApplyViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val cityInfos = data as List<CityInfo>?
        viewModel.cityList = cityInfos
        viewModel.getListLiveData(CityInfo::class.java).value = LiveDataResult.success(cityInfos)
    }
}
