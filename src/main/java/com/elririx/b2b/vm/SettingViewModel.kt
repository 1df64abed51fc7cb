package com.elririx.b2b.vm

import android.app.Application
import app.api.request.AppVersionInfo
import app.api.request.UpdateResultType
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp as HttpRequests
import app.util.json.JsonUtils
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.entity.UpdateInfo

class SettingViewModel(application: Application) : AppViewModel(application) {

    /**
     * Asks the server for a version newer than the installed one. A newer version is posted to the
     * UpdateInfo LiveData; with none, only a manual check tells the user so. Only a manual check
     * shows the loading state.
     */
    fun checkUpdate(manual: Boolean) {
        val versionInfo = AppVersionInfo()
        val request = HttpRequests.get("common/version/check")
            .addHeader("platform", versionInfo.platform)
            .addHeader("versionCode", versionInfo.versionCode)
            .observeAs(UpdateResultType())
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent, manual))
        val observer: RequestObserver<*> = object : RequestObserver<UpdateInfo?>() {
            public override fun onRequestSuccess(data: UpdateInfo?, requestUrl: String?) {
                if (data != null && !data.url.isNullOrEmpty()) {
                    getLiveData(UpdateInfo::class.java).setValue(LiveDataResult.success(data))
                } else if (manual) {
                    HintToaster.showHintRes(R.string.update_latest_version, HintStatus.SUCCESS)
                }
            }
        }
        request.subscribe(observer)
        addDisposable(observer)
    }
}
