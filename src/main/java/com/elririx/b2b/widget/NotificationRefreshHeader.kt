package com.elririx.b2b.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.DensityUtils
import c.m.a.b.b.a.d
import c.m.a.b.b.a.e
import c.m.a.b.b.a.f
import c.m.a.b.b.b.c_2

/**
 * 自定义刷新布局
 */

class NotificationRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : FrameLayout(context, attrs, defStyleAttr), d {

        val headerPadding:Int

        init {
            // 30dp converted to pixels, used as both top and bottom padding.
            headerPadding= DensityUtils.dp(30f)

            // 初始化样式
            setBackgroundColor(Color.TRANSPARENT)
            // Side padding is zero, so the content spans the full width while keeping vertical
            // space.
            setPadding(0, headerPadding, 0, headerPadding)

        }

        override fun getView(): NotificationRefreshHeader {
            return this
        }

        override fun h(kernel: e, height: Int, maxDragHeight: Int) {

        }

        /**
         * Colours passed in are ignored, so the background always stays transparent.
         */
        override fun setPrimaryColors(vararg colors: Int) {

        }

        override fun i(): Boolean {
            return false
        }

        override fun m(refreshLayout: f, height: Int, maxDragHeight: Int) {

        }

        override fun g(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

        }

        override fun a(refreshLayout: f, height: Int, maxDragHeight: Int) {
        }

        override fun d(percent: Float, offset: Int, height: Int) {

        }

        override fun f(refreshLayout: f, success: Boolean): Int {
            return 300
        }

        override fun k(refreshLayout: f, oldState: c.m.a.b.b.b.b, newState: c.m.a.b.b.b.b) {

        }

        override fun getSpinnerStyle(): c_2 {
          return c_2.d
        }
    }
