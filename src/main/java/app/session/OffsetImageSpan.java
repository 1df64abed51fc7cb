/*
 * Draws an image span shifted right by leftMargin and down by verticalOffset, and adds both
 * margins to the width it reports.
 */
package app.session;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class OffsetImageSpan extends ScaledImageSpan {
    public int leftMargin = 0;
    public int rightMargin = 0;
    public int verticalOffset = 0;

    public OffsetImageSpan(Drawable drawable, int verticalAlignment, int leftMargin, int rightMargin, int verticalOffset) {
        super(drawable, verticalAlignment);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Saving and restoring the canvas keeps the vertical shift from reaching text drawn after
        // the span.
        canvas.save();
        canvas.translate(0, verticalOffset);
        super.draw(canvas, text, start, end, x + leftMargin, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With no margins, the parent's width, including any scaling it applies, is kept.
        if (leftMargin == 0 && rightMargin == 0) {
            return super.getSize(paint, text, start, end, fm);
        } else {
            // The parent call still runs so fm gets its font metrics; its width is then replaced,
            // e.g. a 40 px drawable with margins 4 and 6 gives 50.
            super.getSize(paint, text, start, end, fm);
            return getDrawable().getIntrinsicWidth() + leftMargin + rightMargin;
        }
    }
}
