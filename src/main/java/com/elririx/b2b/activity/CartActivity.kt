/*
 * Hosts CartFragment in an activity with a translucent status bar and passes it BACK = true as an
 * argument.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import com.elririx.b2b.fragment.CartFragment
import app.util.StatusBarUtils

class CartActivity : BaseActivity<BaseViewModel>() {
    companion object {}

    override fun getLayoutResId(): Int = R.layout.activity_cart

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would put a duplicate on screen.
        if (savedInstanceState != null) return
        val fm = supportFragmentManager
        val cartListFragment = CartFragment().apply {
            arguments = Bundle().apply { putBoolean("BACK", true) }
        }
        with(fm) {
            val fragments = fm.fragments
            val size = fragments.size
            beginTransaction().apply {
                // Slide animations and a back-stack entry are used only when fragments already
                // exist; on a fresh start the cart is added plainly.
                if (size > 0) {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_right,
                        R.anim.slide_in_left,
                        R.anim.slide_out_left
                    )
                    addToBackStack(null)
                }
                add(R.id.layerCart, cartListFragment, null)
                // The commit goes through even if the state has already been saved.
                commitAllowingStateLoss()
            }
        }
    }
}
