/*
 * Turns each emitted item of an Rx stream into a click on the given view; a null listener makes it
 * do nothing.
 */
package app.session

import android.view.View
import io.reactivex.functions.Consumer

internal class ClickAcceptor<T>(private val view: View, private val listener: View.OnClickListener?) : Consumer<T> {
    override fun accept(value: T) {
        listener?.onClick(view)
    }
}
