/*
 * Supports a feedback screen: it uploads one image file per call and joins non-empty image strings
 * into one comma-separated string. Each upload's String result is published to the String live
 * data. feedbackRepository is only exposed here for callers.
 */
package com.elririx.b2b.vm

import android.app.Application
import android.text.TextUtils
import app.util.json.JsonUtils
import app.shop.main.repository.FeedbackRepository
import app.api.request.FileUploadApi
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.base.AppViewModel
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestViewStatus
import java.io.File

/**
 * 意见反馈的vm
 */
class FeedbackViewModel(application: Application) : AppViewModel(application) {

    val feedbackRepository = FeedbackRepository()
    val uploadRepository = FileUploadApi()

    /**
     * Blank entries are skipped, and a comma goes only between kept entries. So ["a", "", "b"]
     * gives "a,b", and an all-blank list gives "".
     */
    fun joinImages(images: List<String>): String {
        val sb = StringBuilder()
        for (i in images.indices) {
            if (!TextUtils.isEmpty(images[i])) {
                if (sb.isNotEmpty()) {
                    sb.append(",")
                }
                sb.append(images[i])
            }
        }
        return sb.toString()
    }

    /**
     * Each call subscribes its own upload request, and its status goes to statusEvent.
     */
    fun uploadImage(file: File) {
        val observable = uploadRepository.uploadFile(file)
            .compose(JsonUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(statusEvent))
        val observer: RequestObserver<*> = object : RequestObserver<String?>() {
            public override fun onRequestSuccess(data: String?, requestUrl: String) {
                getLiveData(String::class.java).setValue(LiveDataResult.success(data))
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }
}
