/*
 * Builds a bottom sheet that shows a block of text in contentText with a close icon, sizing its
 * root layout to 70% of the screen height.
 */
package app.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.core.shop.common.widget.BottomSheetDialog as CustomBottomSheetDialog
import com.calmero.lib.ui.shape.ShapeConstraintLayout
import com.elririx.b2b.R
import app.ext.AnkoHelper

class ContentDialog(private val context: Context) {

    val dialog: CustomBottomSheetDialog = CustomBottomSheetDialog(context)

    val contentText: TextView

    init {
        dialog.setContentView(R.layout.dialog_content)

        // Each lookup throws if the layout lacks the view, so a mismatched layout fails at
        // construction instead of later.
        val dialogLayout: ShapeConstraintLayout = dialog.contentView.findViewById(R.id.scl_root) ?: throw NullPointerException()
        val imageView: ImageView = dialog.contentView.findViewById(R.id.iv_close) ?: throw NullPointerException()
        contentText = dialog.contentView.findViewById(R.id.tv_content) ?: throw NullPointerException()

        val layoutParams = dialogLayout.layoutParams
        // For example, a 2000 px screen gives a 1400 px tall sheet; reassigning layoutParams makes
        // the view lay out again.
        val height = (AnkoHelper.getScreenHeight() * 0.7).toInt()
        layoutParams.height = height
        dialogLayout.layoutParams = layoutParams

        imageView.setOnClickListener {
            dialog.dismiss()
        }
    }
}
