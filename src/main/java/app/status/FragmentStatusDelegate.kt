/*
 * No-op hooks for each load state of a fragment; subclasses override the states they display.
 */
package app.status

import androidx.fragment.app.Fragment

open class FragmentStatusDelegate {
    open fun onLoading(fragment: Fragment) {}
    open fun onEmpty(fragment: Fragment) {}
    open fun onFail(fragment: Fragment) {}
    open fun onSuccess(fragment: Fragment) {}
}
