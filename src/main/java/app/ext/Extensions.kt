package app.ext

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Kotlin forms of the AnkoHelper helpers.
 */
infix fun View.onClick(listener: View.OnClickListener) = AnkoHelper.setOnClick(this, listener)

fun Int.resString(): String = AnkoHelper.getString(this)

fun Activity.hideSoftInput() = AnkoHelper.hideKeyboard(currentFocus ?: window.decorView)

/**
 * True while the visible frame leaves more than a quarter of the window below it to the keyboard.
 */
val Activity.isSoftInputShow: Boolean
    get() {
        val decorView = window.decorView
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        return decorView.height - frame.bottom > decorView.height / 4
    }
