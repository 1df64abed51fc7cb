/*
 * Routes any change to one of two HomeFragment actions chosen by index. Index 0 reloads through
 * onFirstResume, index 1 shows the purchase notification if one is still pending, and other
 * indexes throw.
 */
package com.elririx.b2b.fragment

import androidx.lifecycle.Observer

class SwitchObserver<T>(private val index: Int, private val owner: HomeFragment) : Observer<T> {

    override fun onChanged(data: T) {
        when (index) {
            0 -> {
                data as Boolean?
                owner.onFirstResume()
            }
            1 -> {
                data as Boolean?
                if (owner.hasPurchaseNotification) {
                    owner.showPurchaseNotification()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
