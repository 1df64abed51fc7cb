/*
 * No-op hooks for each load state of an activity; subclasses override the states they display.
 */
package app.status

import android.app.Activity

open class ActivityStatusDelegate {
    open fun onLoading(activity: Activity) {}
    open fun onEmpty(activity: Activity) {}
    open fun onFail(activity: Activity) {}
    open fun onSuccess(activity: Activity) {}
}
