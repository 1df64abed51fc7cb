/*
 * Shows a square image banner for one package, with a "current/total" page counter. Each bind
 * replaces imageUrls with the item's single image, hands the list to the EasyBanner through a
 * shared view factory, and refreshes the counter. A tag on the banner keeps the page listener from
 * being added twice. The factory builds a FIT_XY ImageView per page and attaches a click handler
 * that carries the page position.
 */
package com.elririx.b2b.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.handlers.PackageSlideshowImageListener
import app.image.ImageOptions
import app.ui.banner.ViewFactory
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.banner.EasyBanner
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.PackageListItem

class PackageSlideshowRvAdapter : BaseDelegateAdapter<Any>() {
  /**
   * Public, and read by the page listener, which uses its size each time a page is selected.
   */
  val imageUrls = ArrayList<String>()
  private val bannerViewFactory = BannerViewFactory()

  override fun getLayoutResId(): Int = R.layout.item_package_slideshow

  override fun getViewPoolSize(): Int = 1

  override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
    return SingleLayoutHelper().apply {
      // An aspect ratio of 1 makes the block as tall as it is wide.
      aspectRatio = 1f
    }
  }

  override fun onBindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    val banner = holder.viewHelper?.getView(R.id.package_slideshow_banner) as EasyBanner<String>?
    val pageIndicator = holder.viewHelper?.getView(R.id.package_slideshow_indicator_tv) as TextView?
    (t as PackageListItem).let {
      imageUrls.run {
        clear()
        add(it.image)
      }
      updatePageIndicator(pageIndicator, banner?.currentItem, imageUrls.size)
      banner?.setViewHolder(bannerViewFactory)
      banner?.setData(imageUrls)
      // The tag marks a banner that already has the listener. Without it, every rebind of the same
      // view would add another listener.
      if (banner?.getTag(R.id.package_slideshow_banner) == null) {
        banner?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
          override fun onPageSelected(position: Int) {
            updatePageIndicator(pageIndicator, position, imageUrls.size)
          }
        })
        banner?.setTag(R.id.package_slideshow_banner, true)
      }
    }
  }

  /**
   * Sets the counter to the one-based position over the size; for example, position 2 with size 5
   * gives "3/5". A null position leaves the text unchanged, and size 0 hides the view.
   */
  fun updatePageIndicator(pageIndicatorTv: TextView?, position: Int?, size: Int?) {
    if (size != 0) {
      if (position != null) {
        pageIndicatorTv?.text = "${position + 1}/$size"
      }
    } else {
      pageIndicatorTv?.visibility = View.INVISIBLE
    }
  }

  inner class BannerViewFactory : ViewFactory<String>() {
    override fun createView(context: Context?, position: Int, data: String): View {
      return ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        val options = ImageOptions()
        options.url = data
        options.into(this)
        setOnClickListener(PackageSlideshowImageListener(this@PackageSlideshowRvAdapter, context, position))
      }
    }
  }
}
