package app.dialog

import android.content.Context
import app.core.shop.common.widget.CustomDialog
import com.elririx.b2b.R

/**
 * Small centred loading dialog shown while a page request runs; the back key and outside taps do
 * not close it, the status callbacks dismiss it.
 */
class LoadingDialog(context: Context) : CustomDialog(CustomDialog.Builder(context, R.layout.dialog_loading).apply {
    cancelable = false
    canceledOnTouchOutside = false
    // -2 is WRAP_CONTENT.
    width = -2
})
