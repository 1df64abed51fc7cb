/*
 * Relays a LiveData change to the bar's favorite icon. Each value must be a LiveDataResult whose
 * result is a Boolean; null or any other value makes the casts throw.
 */
package app.ui.nav

import androidx.lifecycle.Observer
import com.calmero.lib.base.base.LiveDataResult
import com.elririx.b2b.widget.GoodsBottomNavigationBar

class CollectionObserver<T>(private val bar: GoodsBottomNavigationBar): Observer<T?> {
    override fun onChanged(state: T?) {
         val status=state as LiveDataResult<*>
        bar.setCollect(status.result as Boolean)
    }
}
