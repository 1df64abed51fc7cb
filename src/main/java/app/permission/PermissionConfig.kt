package app.permission

import android.app.Activity
import android.content.Context

/**
 * What PermissionRequester asks for, and from where: the activity, or else any context inside one.
 */
class PermissionConfig {
    var activity: Activity? = null
    var context: Context? = null
    var permissions: Array<String>? = null
    var callback: PermissionCallback? = null
}
