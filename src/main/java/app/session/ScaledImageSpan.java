/*
 * An ImageSpan that can center its drawable on the text line, and can measure its width from the
 * drawable bounds or as a multiple of one character's width.
 */
package app.session;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ScaledImageSpan extends ImageSpan {
    /**
     * A positive value replaces the measured width; the default -1 leaves it alone.
     */
    public float scale = -1f;
    public boolean useDrawableWidth = false;
    /**
     * Holds the width computed by the last getSize call.
     */
    public int measuredWidth;

    public ScaledImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // -100: center the drawable vertically on the text line
        if (mVerticalAlignment == -100) {
            Drawable drawable = getDrawable();
            canvas.save();

            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Example: at baseline y 100 with ascent -30 and descent 8, the center is (108 + 70) /
            // 2 = 89.
            int fontCenter = ((fmPaint.descent + y) + (y + fmPaint.ascent)) / 2;
            // Half the bounds bottom; with bounds from 0 to 20 this is 10, so transY is 79.
            int descent = getDrawable().getBounds().bottom / 2;
            int transY = fontCenter - descent;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (useDrawableWidth) {
            measuredWidth = getDrawable().getBounds().right;
        } else {
            measuredWidth = super.getSize(paint, text, start, end, fm);
        }

        if (scale > 0) {
            // Example: with a reference character 14 px wide and scale 1.5, the width becomes 21.
            measuredWidth = (int)(paint.measureText("\u5b50") * scale);
        }

        return measuredWidth;
    }
}
