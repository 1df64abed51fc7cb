/*
 * Contract each page implements: its layout id, one-time init, and one display callback for each
 * load state.
 */
package app.hooks

import android.os.Bundle
import androidx.annotation.LayoutRes

interface PageView {

    @LayoutRes
    fun getLayoutResId(): Int
    fun init(savedInstanceState: Bundle?)
    fun showLoading()
    fun showEmpty()
    fun showFail()
    fun showSuccess()
}
