/*
 * Serves as a LoginManager callback that opens an activity once login is settled, either at once
 * when already logged in or after a fresh login.
 */
package app.session

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts activityClass whatever justLoggedIn reports, adding extras only when non-null.
 */
internal class ActivityStarter(private val context: Context, private val activityClass: Class<*>, private val extras: Bundle?) : LoginManager.LoginCallback {
    override fun onResult(justLoggedIn: Boolean) {
        val intent = Intent(context, activityClass)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}
