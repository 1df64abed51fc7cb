/*
 * Holds a fixed platform label and the installed app's version code, both set once per instance.
 */
package app.api.request

import android.os.Build
import app.ext.AnkoHelper

class AppVersionInfo {
    val platform = "Android"
    val versionCode = try {
        //获取VersionCode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnkoHelper.packageInfo().longVersionCode
        } else {
            AnkoHelper.packageInfo().versionCode.toLong()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}
