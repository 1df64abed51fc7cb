/*
 * Minimal SmartRefreshLayout header: a transparent FrameLayout with 30dp of vertical padding that
 * draws nothing itself and ignores every drag, move and state callback. It reports the Translate
 * spinner style, no horizontal drag and a fixed 300 ms finish delay.
 */
package com.elririx.b2b.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 自定义刷新布局
 */

class NotificationRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

        val headerPadding:Int

        init {
            headerPadding= DensityUtils.dpToPx(30f)

            // 初始化样式
            setBackgroundColor(Color.TRANSPARENT)
            // With no child views, this padding alone sets the header's wrap-content height, 60dp
            // in total.
            setPadding(0, headerPadding, 0, headerPadding)

        }

        /**
         * The header is its own view, so the refresh layout adds this FrameLayout directly.
         */
        override fun getView(): NotificationRefreshHeader {
            return this
        }

        override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

        }

        override fun setPrimaryColors(vararg colors: Int) {

        }

        override fun isSupportHorizontalDrag(): Boolean {
            return false
        }

        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

        }

        override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

        }

        override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        }

        override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

        }

        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            // The returned 300 is the delay in milliseconds the layout waits before closing the
            // header, whether or not the refresh succeeded.
            return 300
        }

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

        }

        override fun getSpinnerStyle(): SpinnerStyle {
          // Translate makes the header move together with the content as it is pulled.
          return SpinnerStyle.Translate
        }
    }
