package com.elririx.b2b.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 默认不是灰色，可以设置为灰色
 */
class GrayImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val mPaint = Paint()
    val mColorMatrix = ColorMatrix()

    override fun draw(canvas: Canvas) {
        // Make all of the following drawing operations respect the
        // ColorMatrixColorFilter. To do so we create
        // a new offscreen layer.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG)
        // The layer is composited through mPaint on restore, so everything super draws, background
        // included, gets the colour filter.
        super.draw(canvas)
        canvas.restore()
    }

    /**
     * Saturation 0 gives grayscale and 1 gives the original colours; a new filter is built from
     * the shared matrix on each call.
     */
    fun setGray(gray: Boolean) {
        // 设置色彩饱和度
        mColorMatrix.setSaturation(if (gray) 0f else 1f)

        // 色彩矩阵过滤器，可以为位图着色，改变其饱和度和亮度。
        val colorFilter = ColorMatrixColorFilter(mColorMatrix)
        mPaint.colorFilter = colorFilter
        // Invalidate the view to force a redraw in the new color
        invalidate()
    }
}
