/*
 * Holds a mutable token and one AppVersionInfo and one FileUploadApi instance, each created with
 * the view model; it declares no methods.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.api.request.AppVersionInfo
import app.api.request.FileUploadApi
import com.calmero.shop.common.base.AppViewModel

class UserViewModel(application: Application) : AppViewModel(application) {

    var token: String? = null

    val userInfoRepository = AppVersionInfo()
    val accountRepository = FileUploadApi()
}
