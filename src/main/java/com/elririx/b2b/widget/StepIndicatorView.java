/*
 * Draws a horizontal progress bar through the middle of the view, split into stepCount equal
 * segments, with the first completedSteps segments in the complete colour plus a filled dot at
 * each one's centre and the rest in the uncomplete colour. The paints are created once as fields,
 * taking their stroke width from strokeWidthDp, and the setters recolour them and call invalidate
 * so onDraw repaints. setCompleteStepNum accepts only values from 1 up to stepCount.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class StepIndicatorView extends View {

    /**
     * Read on every draw, but a change here takes effect only on the next redraw, since no setter
     * calls invalidate.
     */
    public int stepCount = 3;
    public int completedSteps = 1;
    public float strokeWidthDp = 2.0f;
    public float dotRadiusDp = 4.0f;

    /**
     * Field initialisers run after the View constructor, so getContext() is available to dpToPx
     * here; strokeWidthDp is declared above and already holds 2.0, and a later change to it does
     * not alter these paints.
     */
    public Paint completePaint = createPaint(Color.BLACK, Paint.Style.STROKE);
    public Paint dotPaint = createPaint(Color.BLACK, Paint.Style.FILL);
    public Paint unCompletePaint = createPaint(Color.WHITE, Paint.Style.STROKE);

    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public final int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 2 dp at density 2.75 is 5.5 + 0.5 = 6.
        return (int) (dp * scale + 0.5d);
    }


    public final Paint createPaint(int color, Paint.Style style) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);

        paint.setStrokeWidth(dpToPx(strokeWidthDp));
        paint.setStyle(style);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();

        final int halfHeight = getHeight() / 2;

        // The division is in integers before conversion, e.g. width 100 with 3 steps gives spacing
        // 33, not 33.33.
        final float unitSpacing = width / stepCount;
        final float halfUnitSpacing = unitSpacing / 2;

        final float dotRadius = dpToPx(dotRadiusDp);

        for (int i = 0; i < stepCount; i++) {
            Path path = new Path();
            path.moveTo(i * unitSpacing, halfHeight);

            // The last segment runs to the full width so the remainder lost to integer division is
            // still covered, e.g. 66 to 100 instead of 66 to 99.
            if (i == stepCount - 1) {
                path.lineTo(width, halfHeight);
            } else
                path.lineTo((i + 1) * unitSpacing, halfHeight);

            // The dot sits at the segment's centre, e.g. the second segment with spacing 33 has
            // its dot at x 49.5.
            if (i < completedSteps) {
                canvas.drawCircle(
                        i * unitSpacing + halfUnitSpacing,
                        halfHeight,
                        dotRadius,
                        dotPaint);
                canvas.drawPath(path, completePaint);
            } else
                canvas.drawPath(path, unCompletePaint);
        }
    }

    /**
     * 设置未完成部分颜色（默认：白色）
     */
    public void setUnCompleteColor(@ColorInt int unCompleteColor) {
        this.unCompletePaint.setColor(unCompleteColor);
        invalidate();
    }

    /**
     * 设置已完成部分颜色（默认：黑色）
     */
    public void setCompleteColor(@ColorInt int completeColor) {
        this.completePaint.setColor(completeColor);
        this.dotPaint.setColor(completeColor);
        invalidate();
    }

    /**
     * 设置完成数量
     */
    public void setCompleteStepNum(int num) {
        // Values outside 1..stepCount are ignored, so this setter never clears every step or goes
        // past the last one.
        if (num < 1 || num > stepCount)
            return;

        completedSteps = num;
        invalidate();
    }
}
