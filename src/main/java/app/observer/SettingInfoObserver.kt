/*
 * Publishes the settings info from a successful response to the view model's SettingInfo live
 * data. A null response is published as null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.SettingInfo
import com.elririx.b2b.vm.SettingViewModel

class SettingInfoObserver(private val viewModel: SettingViewModel) :
    RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val info = data as SettingInfo?
        viewModel.getLiveData(
            SettingInfo::class.java
        ).setValue(LiveDataResult.success(info))
    }
}
