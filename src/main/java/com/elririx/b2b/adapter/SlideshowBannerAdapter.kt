/*
 * Builds one banner page per slideshow. Each page is a new ImageView stretched with FIT_XY to fill
 * the page, loads the slide's image and passes taps to a listener holding that slide.
 */
package com.elririx.b2b.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import app.ui.banner.ViewFactory
import app.handlers.SlideshowClickListener
import com.elririx.b2b.entity.Slideshow

class SlideshowBannerAdapter : ViewFactory<Slideshow>() {

    override fun createView(context: Context, position: Int, data: Slideshow): View {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            ImageOptions().apply {
                url = data.image
            }.into(this)
            setOnClickListener(SlideshowClickListener(data))
        }
    }

}
