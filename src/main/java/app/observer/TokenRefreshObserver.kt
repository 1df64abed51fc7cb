/*
 * After a successful token refresh, records the current time under the refresh time key and hands
 * the new login info to LoginManager.
 */
package app.observer

import app.session.LoginManager
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.LoginInfo
import app.util.storage.StorageManager

class TokenRefreshObserver : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val loginfo = data as LoginInfo?
        StorageManager.mStorageStrategy.putLong("REFRESH_TOKEN_TIME", System.currentTimeMillis())
        LoginManager.login(loginfo)
    }
}
