package com.calmero.shop.common.base

import android.app.Application

/**
 * 类  名:  AppListViewModel
 * 描  述:  列表ViewModel基类
 */
open class AppListViewModel(application: Application) : AppViewModel(application) {

    /**
     * 状态标记，默认开启
     */
    var enabled = true
}
