/*
 * Opens the full-screen image viewer on the tapped package slideshow image, passing all image URLs
 * and the tapped index.
 */
package app.handlers

import android.content.Context
import android.view.View
import com.elririx.b2b.activity.DisplayImageActivity
import com.elririx.b2b.adapter.PackageSlideshowRvAdapter

class PackageSlideshowImageListener(
    val holder: PackageSlideshowRvAdapter,
    val context: Context?,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null context makes the tap a no-op.
        context?.let {
            DisplayImageActivity.start(it, holder.imageUrls, index)
        }
    }
}
