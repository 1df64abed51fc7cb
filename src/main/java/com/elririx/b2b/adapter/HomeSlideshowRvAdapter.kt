/*
 * Shows the home slideshow as one row whose height follows its width, with a paging banner and a
 * dot indicator. A single SlideshowBannerAdapter, created with this adapter, builds the banner's
 * pages on every bind. The banner receives the lifecycle passed to the constructor, and it
 * receives the slideshows last, after its page factory and lifecycle are set.
 */
package com.elririx.b2b.adapter

import androidx.lifecycle.Lifecycle
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.banner.EasyBanner
import com.calmero.lib.ui.banner.EasyIndicator
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeInfo
import com.elririx.b2b.entity.Slideshow

class HomeSlideshowRvAdapter(private val lifecycle: Lifecycle) : BaseDelegateAdapter<HomeInfo>() {

    private val bannerAdapter = SlideshowBannerAdapter()

    override fun getViewPoolSize() = 1

    override fun onBindItem(holder: BaseRvViewHolder, info: HomeInfo, position: Int) {
        val slideShowBanner = holder.viewHelper?.getView(R.id.rv_home_slideshow_banner) as EasyBanner<Slideshow>?
        val indicator = holder.viewHelper?.getView(R.id.ei_home_slideshow_indicator) as EasyIndicator?
        slideShowBanner?.setViewHolder(bannerAdapter)
        // The indicator and the banner get the same slideshows list, so both count the same number
        // of pages.
        indicator?.setData(info.slideshows)
        // Page changes drive the indicator only when both views are found in the row; a rebind
        // replaces the indicator's listener instead of adding another.
        if (indicator != null && slideShowBanner != null) {
            slideShowBanner.removeOnPageChangeListener(indicator)
            slideShowBanner.addOnPageChangeListener(indicator)
        }
        slideShowBanner?.setLifecycle(lifecycle)
        slideShowBanner?.setData(info.slideshows)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper().apply {
            // In vlayout the aspect ratio is width divided by height. For example, a row 1080 px
            // wide is laid out about 605 px high (1080 / 1.785).
            aspectRatio = 1.785F
        }
    }

    override fun getLayoutResId() = R.layout.item_home_slideshow

}
