/*
 * Lays out three ad slots in a OnePlusNLayoutHelper block on a white background with side and
 * bottom padding. Each bound Ad loads its image into mIvAd and gets an AdClickListener. The item
 * count is fixed at 3 whatever data is supplied.
 */
package com.elririx.b2b.adapter

import android.graphics.Color
import android.widget.ImageView
import app.handlers.AdClickListener
import app.util.DensityUtils
import app.image.ImageOptions
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.Ad

class HomeItemAdRvAdapter: BaseDelegateAdapter<Any>() {
    private val spacingSmall = DensityUtils.dpToPx(6f)
    private val spacingLarge = DensityUtils.dpToPx(32f)
    private val spacingMedium = DensityUtils.dpToPx(22f)

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper(3).apply {
            // The aspect ratio of 1.51 ties the block's height to its width, and the large side
            // padding and medium bottom padding are set around it.
            aspectRatio = 1.51F
            paddingLeft = spacingLarge
            paddingRight = spacingLarge
            paddingTop = 0
            paddingBottom = spacingMedium
            bgColor = Color.WHITE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_home_ad
    }

    override fun getViewPoolSize(): Int {
        // The pool and item count both match the three slots passed to OnePlusNLayoutHelper.
        return 3
    }

    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindItem(holder: BaseRvViewHolder, data: Any?, position: Int) {
        // A null item returns early and leaves the view as it was last bound, while a non-null
        // item of another type fails the cast.
        data as Ad? ?: return
        holder.viewHelper?.let {
            // 图片
            val imageUrl = data.image
            val imageView = it.getView(R.id.mIvAd)
            if (imageView is ImageView) {
                imageView.tag = null
                ImageOptions().apply {
                    this.url = imageUrl
                    into(imageView)
                }
            }
            // 点击事件
            it.setOnClickListener(R.id.mIvAd, AdClickListener(data))
        }
        // Positions 0, 1 and 2 each get right padding of spacingSmall with the other sides set to
        // 0; any other position keeps its current padding.
        when(position) {
            0 -> {
                holder.itemView?.setPadding(0, 0, spacingSmall, 0)
            }
            1 -> {
                holder.itemView?.setPadding(0, 0, spacingSmall, 0)
            }
            2 -> {
                holder.itemView?.setPadding(0, 0, spacingSmall, 0)
            }
        }
    }
}
