/*
 * Draws the scanning overlay over a camera preview. Each onDraw asks CameraManager for the framing
 * rectangle and shades the area around it. It then either paints a result bitmap inside the frame,
 * or draws white corner marks, a moving scan bar and candidate points. Points arrive through
 * addPossibleResultPoint, are drawn large on the next frame, then faded and small for one more
 * frame. While no bitmap is set, onDraw schedules a redraw of only the frame area 10 ms later, and
 * that loop is what advances the scan bar.
 */
package com.example.m_core.utils.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.example.m_core.R;
import com.example.m_core.utils.zxing.camera.CameraManager;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

// This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
// transparency outside it, as well as the laser scanner animation and result points.
public final class ViewfinderView extends View {

    /** 四个边角对应的长度 */
    private int cornerLength;

    /** 画笔对象 */
    private Paint paint;
    // 扫描中心线
    private int scanLineY;

    //画线的下边界
    private int frameBottom;

    /** 第一次绘制扫描线 */
    boolean rectInitialized;

    /** 将扫描的二维码拍下来，这里没有这个功能，暂时不考虑 */
    private Bitmap resultBitmap;
    /**
     * Fills the four bands outside the frame while resultBitmap is null; resultColor replaces it
     * while a bitmap is shown.
     */
    private final int maskColor;//外部的灰色矩形框颜色
    private final int resultColor;

    private final int possibleResultPointColor;//扫描静态像素颜色
    /**
     * Points gathered since the last draw; onDraw swaps in a fresh set whenever it draws them, so
     * each point is drawn at full size only once.
     */
    private Collection<ResultPoint> possibleResultPoints;//像素集合
    /**
     * The set drawn large on the previous frame, redrawn small and half transparent; null when
     * that frame had no new points.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;//静态像素集合
    /**
     * Static, so it is shared by all instances and overwritten by each constructor; it scales
     * cornerLength and the text size from dp to pixels.
     */
    private static float density;//手机屏幕像素密度

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Example: density 3 gives cornerLength 60 px.
        density = context.getResources().getDisplayMetrics().density;
        //将dp转换成像素
        cornerLength = (int) (20 * density);
        paint = new Paint();
        Resources resources = getResources();
        // 外部的灰色矩形框颜色
        maskColor = resources.getColor(R.color.viewfinder_mask);

        resultColor = resources.getColor(R.color.result_view);

        possibleResultPointColor = resources.getColor(R.color.possible_result_points);
        possibleResultPoints = new HashSet<>(5);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 中间的扫描区域frame
        Rect frame = CameraManager.getInstance().getFramingRect();
        if (frame == null) {
            return;
        }
        // scanLineY starts at the frame top on the first draw that has a frame; the flag keeps
        // later draws from moving it back.
        if (!rectInitialized) {
            rectInitialized = true;

            scanLineY = frame.top;
            frameBottom = frame.bottom;
        }
        // 屏幕的宽度
        int width = canvas.getWidth();
        // 屏幕的高度
        int height = canvas.getHeight();

        // 绘制灰色阴影区域
        // 分别绘制扫描框的四周
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The top and bottom bands span the full width; the left and right bands cover only the
        // frame's rows, so the four pieces surround the frame without overlapping.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Full alpha so the bitmap is drawn opaque whatever alpha the mask color left on the
            // paint.
            paint.setAlpha(255);
            //如果有二维码结果的Bitmap，在扫取景框内绘制不透明的result Bitmap
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            // Each corner is an L made of two bars, cornerLength long and 10 px thick, lying
            // inside the frame.
            paint.setColor(Color.WHITE);
            // 绘制四个角的矩形，长度为cornerLength，厚度10

            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + 10, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + cornerLength, paint);

            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + 10, paint);
            canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + cornerLength, paint);

            canvas.drawRect(frame.left, frame.bottom - 10, frame.left + cornerLength, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + 10, frame.bottom, paint);

            canvas.drawRect(frame.right - cornerLength, frame.bottom - 10, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - 10, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

            // 单独的扫描线往复移动
            scanLineY += 10;
            // The bar moves 10 px per draw and wraps to the top; with a frame from 100 to 400 it
            // goes 110, 120, …, 390, then 400 reaches the bottom and resets to 100.
            if (scanLineY >= frame.bottom) {
                scanLineY = frame.top;
            }
            // The bar is 6 px tall, centered on scanLineY and inset 5 px from each side of the
            // frame.
            canvas.drawRect(frame.left + 5, scanLineY - 3, frame.right - 5, scanLineY + 3, paint);

            paint.setColor(Color.WHITE);
            paint.setTextSize(16 * density);
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));

            // Local copies are needed because both fields are replaced below, and this frame must
            // still draw the old sets.
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            //如果没有被扫描的点
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // From here on, new points go into the fresh set for the next frame, and this
                // frame's set becomes the faded one.
                possibleResultPoints = new HashSet<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(0xFF);
                paint.setColor(possibleResultPointColor);
                //画出可能的结果点
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are offsets from the frame's top-left corner.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(0x7F);
                paint.setColor(possibleResultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            //只刷新扫描框的内容，其他地方不刷新
            postInvalidateDelayed(10L, frame.left, frame.top,
                    frame.right, frame.bottom);
        }
    }

    /**
     * Calls full invalidate, not only the frame area, because the mask color outside the frame
     * changes back as well.
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    /**
     * Nothing is invalidated here; the point appears on the next draw of the 10 ms redraw loop.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

}
