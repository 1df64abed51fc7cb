/*
 * Builds a dialog sized to the full screen width and height that is neither cancelable nor
 * cancelled by outside touches. It exposes progressBar so a download callback can update it and
 * dismiss the dialog.
 */
package app.dialog

import android.content.Context
import android.widget.ProgressBar
import app.ext.AnkoHelper
import app.core.shop.common.widget.CustomDialog
import com.elririx.b2b.R
import com.elririx.b2b.entity.UpdateInfo

class UpdateProgressDialog(val context: Context) {
    val dialog: CustomDialog
    val progressBar: ProgressBar

    var updateInfo: UpdateInfo? = null

    init {
        dialog = CustomDialog(CustomDialog.Builder(context, R.layout.dialog_update_progress).apply {
            themeResId = R.style.App_Dialog_NoTitle_DimEnabled
            cancelable = false
            canceledOnTouchOutside = false
            width = AnkoHelper.getDisplayMetrics().widthPixels
            height = AnkoHelper.getScreenHeight()
        })
        progressBar = dialog.getView(R.id.progress_bar)
    }
}
