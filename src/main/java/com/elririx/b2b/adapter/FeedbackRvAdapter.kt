/*
 * Binds feedback images into a grid. Position 0 is a bordered cell with no image and a hidden
 * delete button. Every later position loads its URL as a rounded image with a placeholder and
 * error drawable. Its delete button gets a FeedbackClickListener built from this adapter, the URL
 * and the holder.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calmero.lib.ui.SquareImageView
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import app.image.ImageOptions
import app.image.GlideImageLoader
import app.image.ImageLoaderManager
import app.util.DensityUtils.dpToPx as dp
import app.handlers.FeedbackClickListener

/**
 * 意见反馈图片列表
 */
class FeedbackRvAdapter(var highlighted: Boolean = true) : BaseRvAdapter<String>(R.layout.layout_feedback_rv) {

    val cornerRadius = dp(2f)

    override fun bindItem(holder: BaseRvViewHolder, item: String, position: Int) {
        // Position 0 ignores its item string. Glide's clear cancels any load on that view and
        // removes its image, so a recycled holder does not keep a picture from another position.
        if (position == 0) {
            val imageView = holder.viewHelper?.getView(R.id.feedback_rv_img) as SquareImageView?
            // 清除该位置上加载过的图片
            if ((ImageLoaderManager.instance.loader as GlideImageLoader?) == null) throw NullPointerException()
            Glide.with(imageView!!.context.applicationContext).clear(imageView)
            imageView.setBackgroundResource(if (highlighted) R.drawable.blue_stroke_1 else R.drawable.grey_stroke_1)
        } else {
            holder.viewHelper?.let { h ->
                val img = h.getView(R.id.feedback_rv_img)
                if (img is ImageView)
                    ImageOptions().apply {
                        url = item
                        displayOptions().scaleType = 0
                        setRounded(cornerRadius, true, 0, 0)
                        placeholder = R.drawable.befault
                        error = R.drawable.befault
                    } into img
                h.setOnClickListener(R.id.feedback_rv_img_delete,
                    FeedbackClickListener(
                        this,
                        item,
                        holder
                    )
                )
            }
        }
        // Visibility is set on every bind, whichever branch ran, so a recycled holder never keeps
        // the other state. INVISIBLE keeps the button's space at position 0.
        holder.viewHelper?.setVisibility(R.id.feedback_rv_img_delete, if (position == 0) View.INVISIBLE else View.VISIBLE)
    }
}
