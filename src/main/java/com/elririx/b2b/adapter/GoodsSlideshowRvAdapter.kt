/*
 * Shows a goods item's images as a square carousel with a page counter, a corner tag image and a
 * past-purchase count. onBindItem rebuilds the shared imageUrls list from the record and hands it
 * to the EasyBanner, whose pages come from bannerAdapter. It also swaps in one page-change
 * listener that feeds updateIndicator. Each page's click listener receives this adapter, the
 * context and that page's position.
 */
package com.elririx.b2b.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.handlers.GoodsSlideshowImageListener
import app.image.ImageOptions
import app.ui.banner.ViewFactory
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.banner.EasyBanner
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail

class GoodsSlideshowRvAdapter: BaseDelegateAdapter<Any>() {
    /**
     * imageUrls is public and is cleared and refilled on every bind, so it always holds the URLs
     * of the record bound last.
     */
    val imageUrls = ArrayList<String>()
    private val bannerAdapter = object : ViewFactory<String>() {
        override fun createView(context: Context, position: Int, url: String): View {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            ImageOptions().apply {
                this.url = url
                into(imageView)
            }
            imageView.setOnClickListener(GoodsSlideshowImageListener(this@GoodsSlideshowRvAdapter, context, position))
            return imageView
        }
    }

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.layout.SingleLayoutHelper().apply {
            // An aspect ratio of 1 makes the carousel block as tall as it is wide.
            aspectRatio = 1f
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_goods_slideshow
    }

    override fun getViewPoolSize() = 1

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onBindItem(holder: BaseRvViewHolder, data: Any?, position: Int) {
        data as GoodsDetail
        val mBanner = holder.viewHelper?.getView(R.id.mBanner) as EasyBanner<String>?
        val mTvSlideshowCount = holder.viewHelper?.getView(R.id.mTvSlideshowCount) as TextView?
        val imageCount = data.images?.count { it.source != null } ?: 0
        // The counter first reads the banner's current item, taken before the new data is set.
        updateIndicator(mTvSlideshowCount, mBanner?.currentItem, imageCount)

        mBanner?.setViewHolder(bannerAdapter)
        mBanner?.let { banner ->
            imageUrls.clear()
            data.images?.let { images ->
                images.forEach { image ->
                    image.source?.let { imageUrls.add(it) }
                }
            }
            // When no image has a source, the banner gets a single entry, either data.image or an
            // empty one, so it always has a page. imageCount stays 0 in that case, so the counter
            // is hidden.
            if (imageUrls.isEmpty()) {
                if (TextUtils.isEmpty(data.image)) {
                    imageUrls.add("")
                } else {
                    imageUrls.add(data.image)
                }
            }
            banner.setData(imageUrls)
        }
        // Keeps the counter in step as pages change; the total counts images that have a
        // source.
        pageChangeListener?.let { mBanner?.removeOnPageChangeListener(it) }
        mBanner?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndicator(mTvSlideshowCount, position, imageCount)
            }
        }.also { pageChangeListener = it })
        // 商品角标图
        val tagImgRes = when(data.tagId) {
            2 -> R.drawable.ic_tag_1
            3 -> R.drawable.ic_tag_2
            4 -> R.drawable.ic_tag_3
            else -> null
        }
        // tagIds other than 2, 3 and 4 set no image and hide the tag.
        holder.viewHelper?.setVisibility(R.id.mIvTag, if (tagImgRes != null) View.VISIBLE else View.INVISIBLE)
        // A drawable is set only for the mapped tagIds, so the hidden view keeps whatever image it
        // had before.
        tagImgRes?.let {
            holder.viewHelper?.setImageRes(R.id.mIvTag, it)
        }
        // 以往采购次数
        holder.viewHelper?.let {
            it.setText(R.id.mTvPurchased, "以往采购${data.alreadyBuyCount}次")
            // The count text is always set, but it is shown only when alreadyBuyCount is above 0.
            it.setVisibility(R.id.mTvPurchased, if (data.alreadyBuyCount > 0) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Total 0 makes the counter INVISIBLE, so it keeps its space. Otherwise the text shows a
     * 1-based position, e.g. curPosition 0 with total 3 gives "1/3". A null curPosition leaves the
     * old text, and a null total still shows the counter.
     */
    fun updateIndicator(indicatorTv: TextView?, curPosition: Int?, total: Int?)  {
        if (total == 0) {
            indicatorTv?.visibility = View.INVISIBLE
            return
        }
        indicatorTv?.visibility = View.VISIBLE
        if (curPosition != null) {
            indicatorTv?.text = "${curPosition + 1}/$total"
        }
    }
}
