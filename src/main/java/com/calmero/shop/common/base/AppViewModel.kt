package com.calmero.shop.common.base

import android.app.Application
import com.calmero.lib.base.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * 类  名:  AppViewModel
 * 描  述:  APP基础ViewModel
 */
open class AppViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every disposable passed to addDisposable is kept here until onCleared.
     */
    private val disposables = arrayListOf<Disposable>()

    /**
     * 添加事件处理
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * OnCleared
     * */
    override fun onCleared() {
        // Each disposable is checked first, so ones already disposed are skipped.
        for(disposable in disposables){
            if(!disposable.isDisposed){
                disposable.dispose()
            }
        }
    }
}
