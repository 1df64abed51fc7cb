package com.calmero.lib.base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * With isSingle, each value set is delivered once: an observer that subscribes later, or comes
 * back after a configuration change, does not get it again. Without it this is a plain
 * MutableLiveData.
 */
open class SingleLiveEvent<T>(private val isSingle: Boolean = true) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (!isSingle) {
            super.observe(owner, observer)
            return
        }
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
