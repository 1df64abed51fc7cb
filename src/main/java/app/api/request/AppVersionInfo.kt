package app.api.request

import android.os.Build

/**
 * Holds the platform name and the installed version code.
 */
class AppVersionInfo {
    val platform = "Android"
    /**
     * Uses longVersionCode on API 28+ and the int versionCode below that. Any exception yields 0.
     */
    val versionCode = try {
        //获取VersionCode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            l.a.a.c.a.i0().longVersionCode
        } else {
            l.a.a.c.a.i0().versionCode.toLong()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}
