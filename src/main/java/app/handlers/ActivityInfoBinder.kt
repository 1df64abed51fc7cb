/*
 * Binds an ActivityInfo row in a list, setting its name text to the item's description. When the
 * item has a badge, the badge layout is inflated, sized, drawn into a bitmap and placed beside the
 * description as an image span. Without a badge, the plain description is shown.
 */
package app.handlers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.AdapterViewHolder
import app.ui.adapter.BaseListAdapter
import app.util.AppContextHolder
import app.ext.AnkoHelper as CommonUtils
import app.util.DensityUtils
import com.elririx.b2b.R
import com.elririx.b2b.entity.ActivityInfo

class ActivityInfoBinder(context: Context) : BaseListAdapter<Any?>(context, R.layout.item_activity_info) {

    /**
     * Gap of 8dp, converted to pixels, passed to createImageSpanText along with the badge image.
     */
    private val spacing = DensityUtils.dpToPx(8f)

    override fun bindView(holder: AdapterViewHolder, position: Int, item: Any?) {
        // Every item in this adapter must be an ActivityInfo; any other type throws
        // ClassCastException.
        val activityInfo = item as ActivityInfo
        holder.helper?.let { helper ->
            helper.setText(R.id.tv_name, activityInfo.badge?.let { badge ->
                if (activityInfo.description.isNullOrEmpty()) {
                    // Writes a single space back into the entity itself, so the description handed
                    // on is never null or empty, and later binds of the same item see the space.
                    activityInfo.description = " "
                }
                val description = activityInfo.description
                // Render the badge layout into a bitmap so it can be shown inline with the text
                val badgeView = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.layout_badge, null).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    findViewById<TextView>(R.id.tv_tag).text = badge
                    // UNSPECIFIED in both directions lets the badge take its natural size; layout
                    // at 0,0 then gives the view the bounds that draw uses.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    layout(0, 0, measuredWidth, measuredHeight)
                }
                val bitmap = Bitmap.createBitmap(badgeView.measuredWidth, badgeView.measuredHeight, Bitmap.Config.ARGB_4444)
                badgeView.draw(Canvas(bitmap).apply {
                    // Filling with white first makes any transparent part of the badge come out
                    // white in the bitmap.
                    drawColor(Color.WHITE)
                })
                CommonUtils.createImageSpanText(
                    spacing,
                    description,
                    BitmapDrawable(Resources.getSystem(), bitmap)
                )
            } ?: activityInfo.description)
        }
    }
}
