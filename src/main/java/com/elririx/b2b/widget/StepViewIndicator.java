/*
 * Horizontal progress line split into stepCount equal segments along the vertical middle of the
 * view. Segments before completeStepNum are drawn white with a dot at their middle; the rest use a
 * darker color. setCompleteStepNum stores a new value and invalidates the view so onDraw repaints.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class StepViewIndicator extends View {

    private int stepCount = 3; // 总共有几个步骤

    private int completeStepNum = 1; // 当前已完成步骤

    /**
     * The stroke width and dot radius are in dp and are converted with the screen density.
     */
    private float strokeDp = 2;

    private float circleRadiusDp = 3;

    private Paint lineActivePaint;

    private Paint circlePaint;

    private Paint linePaint;

    public StepViewIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public StepViewIndicator(Context context) {
        this(context, null);
    }

    public StepViewIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The paints are built once, so their stroke width is fixed at construction.
     */
    private void initPaints() {

        lineActivePaint = createPaint(Color.WHITE, Paint.Style.STROKE);

        circlePaint = createPaint(Color.WHITE, Paint.Style.FILL);

        linePaint = createPaint(Color.parseColor("#950202"), Paint.Style.STROKE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();

        float h = getHeight() / 2;

        // Example: width 301 and 3 steps give step 100 by integer division. The segments cover
        // 0..100 and 100..200, and the last one runs to 301, so the remainder is not left blank.
        // With completeStepNum 2, dots sit at x 50 and 150.
        float step = width / stepCount;

        float circleStep = step / 2;

        float circleRadius = dpToPx(circleRadiusDp);

        for (int i = 0; i < stepCount; i++) {

            Path path = new Path();
            float startX = step * i;
            path.moveTo(startX, h);

            if (i == (stepCount - 1)) {

                path.lineTo(width, h);

            } else {

                path.lineTo(step * (i + 1), h);
            }

            if (i < completeStepNum) {

                float cx = circleStep + startX;
                canvas.drawCircle(cx, h, circleRadius, circlePaint);
                canvas.drawPath(path, lineActivePaint);

            } else {

                canvas.drawPath(path, linePaint);
            }

        }

    }

    private Paint createPaint(int color, Paint.Style style) {

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(strokeDp));
        paint.setStyle(style);

        return paint;

    }
    private int dpToPx(float dp) {
        // Adding .5 before the int cast rounds to the nearest pixel; for example, 3 dp at density
        // 2.75 gives 8.25, then 8.75, then 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + .5);
    }

    /**
     * 当前完成步骤
     *
     * @param completeStepNum 数目
     */
    public void setCompleteStepNum(int completeStepNum) {

        // Values outside 1..stepCount are ignored and cause no redraw.
        if (completeStepNum < 1 || completeStepNum > stepCount) return;

        this.completeStepNum = completeStepNum;

        invalidate();
    }
}
