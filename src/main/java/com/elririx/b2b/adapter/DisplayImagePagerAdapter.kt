/*
 * Shows a list of image URLs as swipeable pages. The ViewPager asks for each page, which is built
 * as a zoomable PhotoView and removed again when it is destroyed.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import app.image.ImageOptions

class DisplayImagePagerAdapter : PagerAdapter() {

    /**
     * getCount reads this list's size directly, so any change to it must be followed by
     * notifyDataSetChanged, as ViewPager requires.
     */
    var imageUrls = ArrayList<String>()

    override fun getCount(): Int = imageUrls.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PhotoView(container.context)
        ImageOptions().apply {
            url = imageUrls[position]
            displayOptions().scaleType = 2
        } into imageView
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    /**
     * instantiateItem returns the PhotoView itself as the page key, so a page matches when the
     * view equals that key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
