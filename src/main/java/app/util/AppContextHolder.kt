/*
 * Static holder for the Application and its application context, filled by init and read by code
 * that has no Context.
 */
package app.util

import android.app.Application
import android.content.Context

/**
 * 应用上下文
 */
object AppContextHolder {

    @JvmField
    var appContext: Context? = null

    @JvmField
    var application: Application? = null

    /**
     * Throws NullPointerException until init has run.
     */
    @JvmStatic
    fun getAppContext(): Context = appContext ?: throw NullPointerException("Util should init first")

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        this.appContext = application.applicationContext
    }
}
