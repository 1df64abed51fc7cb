package com.elririx.b2b.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Scan frame: draws a border on its own bounds; its place on screen is the scan area.
 */
class ViewfinderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderWidth = 2 * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = Color.parseColor("#FF5900")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = borderWidth / 2
        canvas.drawRect(half, half, width - half, height - half, paint)
    }
}
