package app.session

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.storage.StorageManager
import com.calmero.lib.base.base.SingleLiveEvent
import com.calmero.lib.net.entity.AppHeadersInterceptor
import com.elririx.b2b.activity.LoginActivity
import com.elririx.b2b.activity.MainActivity
import com.elririx.b2b.entity.LoginInfo
import com.elririx.b2b.entity.UserInfo

/**
 * Process-wide login state. isLoggedIn starts from the stored "LOGIN_STATUS" flag, so it survives
 * restarts.
 */
object LoginManager {
    @JvmField
    val userInfoEvent: SingleLiveEvent<UserInfo?> = SingleLiveEvent()
    @JvmField
    val loginStatus = MutableLiveData<Boolean>()
    @JvmField
    var isLoggedIn = StorageManager.mStorageStrategy.getBoolean("LOGIN_STATUS", false)

    /**
     * When already logged in, the callback runs at once with false. Otherwise the login screen
     * opens and the callback waits for userInfoEvent, then gets true: the user has just logged in.
     */
    fun requireLogin(owner: LifecycleOwner, callback: LoginCallback) {
        // Owners that are neither an AppCompatActivity nor a Fragment, and Fragments with no
        // context, get no login screen and no callback.
        val context: Context? = when (owner) {
            is AppCompatActivity -> owner
            is Fragment -> owner.context
            else -> null
        }
        when {
            isLoggedIn -> callback.onResult(false)
            context != null -> {
                LoginActivity.start(context)
                // The observer is bound to owner, so it is dropped if owner is destroyed before
                // login finishes.
                userInfoEvent.observe(owner, LoginObserver(owner, callback))
            }
        }
    }

    fun <T> loginThenStart(context: Context, target: Class<T>) where T : Activity {
        // Contexts that are not LifecycleOwners are ignored.
        if (context is LifecycleOwner) requireLogin(context, ActivityStarter(context, target, null))
    }

    fun logout(context: Context, shouldGoLogin: Boolean) {
        // The memory flag, stored keys and token header are cleared before navigating, so the next
        // screens see a logged-out state.
        isLoggedIn = false
        StorageManager.mStorageStrategy.remove("LOGIN_STATUS")
        StorageManager.mStorageStrategy.remove("TOKEN")
        StorageManager.mStorageStrategy.remove("USER_INFO")
        StorageManager.mStorageStrategy.remove("REFRESH_TOKEN_TIME")
        AppHeadersInterceptor.getInstance().removeHeader("x-jy-token")
        MainActivity.launch(context)
        if (shouldGoLogin) LoginActivity.start(context)
        // postValue lets logout run off the main thread.
        loginStatus.postValue(false)
    }

    fun login(loginInfo: LoginInfo?) {
        // isLoggedIn becomes true even for null loginInfo, but then nothing is stored and a restart
        // reads false.
        isLoggedIn = true
        loginInfo?.let {
            AppHeadersInterceptor.getInstance().addHeader("x-jy-token", it.token)
            StorageManager.mStorageStrategy.putBoolean("LOGIN_STATUS", true)
            StorageManager.mStorageStrategy.putString("TOKEN", it.token)
            StorageManager.mStorageStrategy.putParcelable("USER_INFO", it.info)
        }
    }

    // Reports a successful login once and then stops listening for the owner
    private class LoginObserver(private val owner: LifecycleOwner, private val callback: LoginCallback) : Observer<UserInfo?> {
        override fun onChanged(userInfo: UserInfo?) {
            if (userInfo != null) callback.onResult(true)
            // Removes every userInfoEvent observer of owner. A null value ends the wait without
            // calling back.
            userInfoEvent.removeObservers(owner)
        }
    }

    fun interface LoginCallback {
        fun onResult(justLoggedIn: Boolean)
    }
}
