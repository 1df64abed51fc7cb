/*
 * Opens the full-screen image viewer on the tapped slideshow image, passing all of the adapter's
 * image URLs and the tapped index.
 */
package app.handlers

import android.content.Context
import android.view.View
import com.elririx.b2b.activity.DisplayImageActivity
import com.elririx.b2b.adapter.GoodsSlideshowRvAdapter

class GoodsSlideshowImageListener(
    val holder: GoodsSlideshowRvAdapter,
    val context: Context?,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If no context was given, the tap does nothing.
        context?.let {
            DisplayImageActivity.start(it, holder.imageUrls, index)
        }
    }
}
