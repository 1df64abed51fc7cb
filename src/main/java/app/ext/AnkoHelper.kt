package app.ext

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.session.ClickAcceptor
import app.session.OffsetImageSpan
import app.session.ViewClickObservable
import app.util.AppContextHolder
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Resource, click and keyboard helpers; resources are read through the application context.
 */
object AnkoHelper {

    @JvmStatic
    fun getString(id: Int): String = AppContextHolder.getAppContext().getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = AppContextHolder.getAppContext().getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContextHolder.getAppContext(), id)

    /**
     * Bounds are set to the intrinsic size, so the result can go straight to setCompoundDrawables.
     */
    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppContextHolder.getAppContext(), id)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics = AppContextHolder.getAppContext().resources.displayMetrics

    @JvmStatic
    fun getScreenHeight(): Int = getDisplayMetrics().heightPixels

    @JvmStatic
    fun packageInfo(): PackageInfo {
        val context = AppContextHolder.getAppContext()
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }

    @JvmStatic
    fun appVersionName(): String = packageInfo().versionName ?: ""

    /**
     * Clicks within 500 ms of the last one passed on are dropped.
     */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        ViewClickObservable(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ClickAcceptor(view, listener))
    }

    /**
     * Hook run first in some click handlers (click tracking); the app tracks nothing.
     */
    @JvmStatic
    fun handleViewClick(view: View?) {
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The drawable goes inline before text, centered on the line, with padding px after it.
     */
    @JvmStatic
    fun createImageSpanText(padding: Int, text: CharSequence?, drawable: Drawable): CharSequence {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpannableString(" " + (text ?: "")).apply {
            setSpan(OffsetImageSpan(drawable, -100, 0, padding, 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
