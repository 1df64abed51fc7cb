/*
 * Pull-to-refresh header for the SmartRefreshLayout API: a white FrameLayout holding one centered
 * 100dp image that shows a GIF loaded through Glide. The GIF is stopped as soon as it is ready, so
 * it stays still while the user drags. onStartAnimator starts it when the refresh begins, and
 * onFinish stops it and returns 500 ms for the layout to wait before closing. Drag, move and state
 * callbacks are empty, so the header's look doesn't follow the pull distance.
 */
package com.calmero.shop.common.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.calmero.shop.common.R

/**
 * 描  述:  刷新头部
 */
class AppRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val imageView = ImageView(context)
    private val sizePx = DensityUtils.dpToPx(100f)
    private val marginPx = DensityUtils.dpToPx(20f)


    init {
        // With 20dp top and bottom margins around the 100dp image, the content measures 140dp
        // tall.
        val params = LayoutParams(sizePx, sizePx)
        params.gravity = Gravity.CENTER
        params.bottomMargin = marginPx
        params.topMargin = marginPx
        addView(imageView,params)
        setBackgroundColor(Color.WHITE)

        //加载刷新动画图片
        val requestBuilder = Glide.with(getContext()).asGif()
        requestBuilder.load(R.drawable.ic_loading)
        // setResource puts the GIF into the image view; onResourceReady lets the superclass show
        // it, which starts animated resources, then stops it so the first frame stays.
        requestBuilder.into(object : ImageViewTarget<GifDrawable>(imageView) {
            override fun setResource(resource: GifDrawable?) {
                imageView.setImageDrawable(resource)
            }

            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                super.onResourceReady(resource, transition)
                resource.stop()
            }
        })

        // Any animation is stopped after loading, so the image stays still until onStartAnimator starts it.
        getAnimatable()?.apply {
            if (isRunning) {
                stop();
            }
        }
    }


    /**
     * 获取动画对象
     */
    private fun getAnimatable(): Animatable? {
        // Returns the image's drawable only when it can animate; it is null while no GIF is set,
        // so callers' safe calls do nothing.
        val drawable: Drawable? = imageView.getDrawable()
        if (drawable is Animatable) {
            return drawable
        }
        return null
    }


    override fun getView(): AppRefreshHeader {
        return this
    }


    /**
     * Stops the GIF if it is playing, so it stays still until the next refresh starts it again.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        getAnimatable()?.apply {
            if (isRunning) {
                stop();
            }
        }

        // Delay in milliseconds that the layout waits after finishing before it closes the header.
        return 500;
    }

    /**
     * Translate: the header moves down together with the content instead of staying fixed behind
     * it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Colors from the layout are ignored, so the white background set in init stays.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * Starts the GIF when refreshing begins; the isRunning check leaves an animation that is
     * already playing as it is.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        getAnimatable()?.apply {
            if (!isRunning) {
                start()
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * Horizontal drag is reported as unsupported, to match the empty onHorizontalDrag.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }
}
