/*
 * Holds an upload API, a data repository, a city list cache and a step command. In this class,
 * only the command writes any state.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.lib.common.binding.command.Command
import app.lib.common.binding.command.CommandAction
import app.shop.main.repository.DataRepository
import app.api.request.FileUploadApi
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.base.base.SingleLiveEvent
import com.calmero.shop.common.base.AppViewModel
import com.calmero.shop.common.dialog.city.CityInfo

/**
 * 申请的VM
 */
class ApplyViewModel(application: Application) : AppViewModel(application) {

    val applyRepository = FileUploadApi()
    val dataRepository = DataRepository()

    val stepEvent = SingleLiveEvent<String?>()
    /**
     * Each time the command runs, the String live data receives a success result carrying
     * "RESULT_STEP" for observers to act on.
     */
    val stepAction = Command<Any>(object : CommandAction() {
        override fun call() {
            getLiveData(String::class.java).setValue(LiveDataResult.success("RESULT_STEP"))
        }
    })

    /**
     * 当前所有的城市的数据
     */
    var cityList: List<CityInfo>? = null
}
