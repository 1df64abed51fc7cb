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
import c.e.a.i
import c.e.a.r.a
import c.m.a.b.b.a.d
import c.m.a.b.b.a.e
import c.m.a.b.b.a.f
import c.m.a.b.b.b.c_2
import com.calmero.shop.common.R

/**
 * 描  述:  刷新头部
 */
class AppRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), d {

    private val imageView = ImageView(context)
    /**
     * Sizes are in pixels. The 100dp image plus 20dp top and bottom margins gives 140dp of header
     * content.
     */
    private val sizePx = DensityUtils.dpToPx(100f)
    private val marginPx = DensityUtils.dpToPx(20f)


    init {
        val params = LayoutParams(sizePx, sizePx)
        params.gravity = Gravity.CENTER
        params.bottomMargin = marginPx
        params.topMargin = marginPx
        addView(imageView,params)
        setBackgroundColor(Color.WHITE)

        //加载刷新动画图片
        val requestBuilder = c.e.a.c_2.d(getContext()).i(c.e.a.m.p.f.c_2::class.java)
        requestBuilder.a(i.l)
        requestBuilder.h_2 = R.drawable.ic_loading
        requestBuilder.j_2 = true
        val signature = a.a(requestBuilder.a_4)
        requestBuilder.a(c.e.a.q.d().p(signature))
        requestBuilder.d(imageView)

        // Any animation is stopped after loading, so the image stays still until m starts it.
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
        // Returns null when there is no drawable or it is not Animatable; callers then do nothing.
        val drawable: Drawable? = imageView.getDrawable()
        if (drawable is Animatable) {
            return drawable as Animatable
        }
        return null
    }


    override fun getView(): AppRefreshHeader {
        return this
    }


    /**
     * Stops the animation, checking isRunning first so an idle drawable is left alone.
     */
    override fun f(refreshLayout: f, success: Boolean): Int {
        getAnimatable()?.apply {
            if (isRunning) {
                stop();
            }
        }

        return 500;
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    /**
     * Colours are ignored, so the header keeps its white background.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * Starts the animation only if it is not already running, so repeated calls do not restart it.
     */
    override fun m(refreshLayout: f, height: Int, maxDragHeight: Int) {
        getAnimatable()?.apply {
            if (!isRunning) {
                start()
            }
        }
    }

    override fun a(refreshLayout: f, height: Int, maxDragHeight: Int) {

    }

    override fun d(percent: Float, offset: Int, height: Int) {

    }

    override fun g(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun h(kernel: e, height: Int, maxDragHeight: Int) {

    }

    override fun i(): Boolean {
        return false
    }

    override fun k(refreshLayout: f, oldState: c.m.a.b.b.b.b, newState: c.m.a.b.b.b.b) {

    }
}
