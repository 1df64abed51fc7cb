/*
 * On ON_DESTROY, posts loginInfo's info to LoginManager.userInfoEvent, or null when loginInfo is
 * null. It then unregisters from the given lifecycle, so it fires only once.
 */
package com.elririx.b2b.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.session.LoginManager
import com.elririx.b2b.entity.LoginInfo

class LoginObserver(private val loginInfo: LoginInfo?, private val lifecycle: Lifecycle) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LoginManager.userInfoEvent.postValue(loginInfo?.info)
            lifecycle.removeObserver(this)
        }
    }
}
