package com.calmero.lib.base.status

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.status.LoadStatus

/**
 * Request status of a view model; the base pages observe it through ViewStatusObserver.
 */
class StatusLiveEvent : MutableLiveData<LoadStatus>() {

    fun postLoading() = post(LoadStatus.LOADING)

    fun postComplete() = post(LoadStatus.SUCCESS)

    fun postNetworkError() = post(LoadStatus.FAIL)

    /**
     * Set at once on the main thread, so a loading state is not merged away by a result posted
     * right after it.
     */
    private fun post(status: LoadStatus) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = status
        } else {
            postValue(status)
        }
    }
}
