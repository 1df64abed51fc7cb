/*
 * Base view model that hands out LiveData channels keyed by class from a shared EventStore, plus a
 * statusEvent that the base pages observe. Each getter returns the stored entry for its key, or
 * creates and stores a SingleLiveEvent if none exists, so repeated calls with the same class
 * return the same object.
 */
package com.calmero.lib.base.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.hooks.EventStore
import com.calmero.lib.base.status.StatusLiveEvent

/**
 * 功能：ViewModel 基类
 * 如果基类不满足需求，自己继承重写之
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val liveDataHolder = EventStore()
    val statusEvent = StatusLiveEvent()

    @Suppress("UNCHECKED_CAST")
    open fun <T : Any?> getListLiveData(dataType: Class<T>)
    : MutableLiveData<LiveDataResult<List<T>>> {
        val holder = liveDataHolder
        var event: SingleLiveEvent<*>? = holder.events[listKey(dataType)]
        // List entries are keyed by the array class of dataType, so they stay apart from the
        // single-item entries of the same class.
        if (event == null) {
            event = SingleLiveEvent<LiveDataResult<List<T>>>(true)
            holder.events[listKey(dataType)] = event
        }
        return event as MutableLiveData<LiveDataResult<List<T>>>
    }

    /**
     * Example: String::class.java maps to the String[] class; the empty array is created only to
     * read its class.
     */
    private fun listKey(dataType: Class<*>): Class<*> =
        java.lang.reflect.Array.newInstance(dataType, 0).javaClass

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> getLiveData(dataType: Class<T>)
    : MutableLiveData<LiveDataResult<T>> {
        val holder = liveDataHolder
        // getLiveData and getSingleLiveData share this key, so isSingle matters only on the call
        // that creates the entry. Later calls get the existing object, cast unchecked to the
        // requested type.
        var event: SingleLiveEvent<*>? = holder.events[dataType]
        if (event == null) {
            event = SingleLiveEvent<LiveDataResult<T>>(true)
            holder.events[dataType] = event
        }
        return event as MutableLiveData<LiveDataResult<T>>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> getSingleLiveData(dataType: Class<T>, isSingle: Boolean)
    : MutableLiveData<LiveDataResult<T>> {
        val holder = liveDataHolder
        var event: SingleLiveEvent<*>? = holder.events[dataType]
        if (event == null) {
            event = SingleLiveEvent<LiveDataResult<T>>(isSingle)
            holder.events[dataType] = event
        }
        return event as MutableLiveData<LiveDataResult<T>>
    }

}
