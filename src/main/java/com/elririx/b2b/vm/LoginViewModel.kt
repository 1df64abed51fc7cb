package com.elririx.b2b.vm

import android.app.Application
import app.api.request.AppVersionInfo
import com.calmero.shop.common.base.AppViewModel

/**
 * 登录的VM，由LoginActivity及其登录、申请页面共享
 */
class LoginViewModel(application: Application) : AppViewModel(application) {

    /**
     * Platform and version code sent with the login request.
     */
    val mUserRepository = AppVersionInfo()
}
