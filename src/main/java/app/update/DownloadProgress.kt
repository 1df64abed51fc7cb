package app.update

import android.content.Context

/**
 * Keeps the application context for the update download; init runs once at start-up.
 */
class DownloadProgress {
    companion object {
        lateinit var context: Context

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }
    }
}
