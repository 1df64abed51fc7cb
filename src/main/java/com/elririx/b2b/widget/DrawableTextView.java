/*
 * TextView that draws up to four drawables hugging its centered text, rather than at the view's
 * edges as the built-in compound drawables are. Each drawable and its width and height come from
 * styled attributes. onDraw first shifts the canvas so text and drawables are centered as one
 * group, then draws the text. It then places each drawable around the center, using half the
 * measured text width or half the font height plus the compound drawable padding. A side with no
 * drawable is skipped, both in the shift and in the drawing.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.elririx.b2b.R;

/**
 * 图文混合控件
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Indices into the three parallel arrays below.
     */
    final static int LEFT = 0;
    final static int TOP = 1;
    final static int RIGHT = 2;
    final static int BOTTOM = 3;

    /**
     * Kept apart from the TextView's own compound drawables. Sizes default to 0, so a drawable
     * given without a size gets empty bounds.
     */
    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Centering is required, because the drawable positions are worked out from the center of
        // the content area.
        setGravity(Gravity.CENTER); // 设置文字居中对齐
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // 获取4个方向的Drawable
        drawables[LEFT] = array.getDrawable(3);
        drawables[TOP] = array.getDrawable(9);
        drawables[RIGHT] = array.getDrawable(6);
        drawables[BOTTOM] = array.getDrawable(0);
        // 获取四个方向Drawable的尺寸
        drawableWidths[LEFT] = array.getDimensionPixelSize(5, 0);
        drawableWidths[TOP] = array.getDimensionPixelSize(11, 0);
        drawableWidths[RIGHT] = array.getDimensionPixelSize(8, 0);
        drawableWidths[BOTTOM] = array.getDimensionPixelSize(2, 0);
        drawableHeights[LEFT] = array.getDimensionPixelSize(4, 0);
        drawableHeights[TOP] = array.getDimensionPixelSize(10, 0);
        drawableHeights[RIGHT] = array.getDimensionPixelSize(7, 0);
        drawableHeights[BOTTOM] = array.getDimensionPixelSize(1, 0);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取文字、Drawable和内边距的间隔区
        int drawablePadding = getCompoundDrawablePadding();
        // 总内容的偏移量
        translateCanvas(canvas, drawablePadding);
        // The text is drawn after the translate, and the canvas is not restored, so the drawables
        // below get the same shift.
        super.onDraw(canvas);
        // 获取中心的X和Y坐标
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // 获取中心文字的宽度
        CharSequence measured = getText().toString().isEmpty() ? getHint() : getText();
        // Half the width of the text, or of the hint when the text is empty, so the icons sit
        // beside whichever one is shown.
        float textWidth = measured == null ? 0 : getPaint().measureText(measured.toString()) / 2;
        // 获取中心文字的高度
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Half the font height from ascent to descent, so the top and bottom drawables clear the
        // line.
        float textHeight = (metrics.descent - metrics.ascent) / 2;
        // 绘制左方Drawable
        if (drawables[LEFT] != null) {
            // Example: view 300 px wide without padding, text 100 px (half 50), drawable padding
            // 10, left drawable 40 px. Then left = 150 - 10 - 50 - 40 = 50, so the icon spans
            // 50..90 and the text 100..200. The 25 px shift then moves the group to 75..225,
            // centered.
            int left = (int) (centerX - drawablePadding - textWidth - drawableWidths[LEFT]);
            int top = (int) (centerY - drawableHeights[LEFT] / 2);
            drawables[LEFT].setBounds(left, top, left + drawableWidths[LEFT], top + drawableHeights[LEFT]);
            canvas.save();
            drawables[LEFT].draw(canvas);
            canvas.restore();
        }
        // 绘制右方Drawable
        if (drawables[RIGHT] != null) {
            // Mirror of the left case: the drawable starts drawablePadding past the right edge of
            // the text.
            int left = (int) (textWidth + centerX + drawablePadding);
            int top = (int) (centerY - drawableHeights[RIGHT] / 2);
            drawables[RIGHT].setBounds(left, top, left + drawableWidths[RIGHT], top + drawableHeights[RIGHT]);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }
        // 绘制上方Drawable
        if (drawables[TOP] != null) {
            int left = (int) (centerX - drawableWidths[TOP] / 2);
            int top = (int) (centerY - textHeight - drawablePadding);
            // top here is the bottom edge of this drawable, so its bounds extend upward by its
            // height.
            drawables[TOP].setBounds(left, top - drawableHeights[TOP], left + drawableWidths[TOP], top);
            canvas.save();
            drawables[TOP].draw(canvas);
            canvas.restore();
        }
        // 绘制下方Drawable
        if (drawables[BOTTOM] != null) {
            int left = (int) (centerX - drawableWidths[BOTTOM] / 2);
            int top = (int) (centerY + textHeight + drawablePadding);
            drawables[BOTTOM].setBounds(left, top, left + drawableWidths[BOTTOM], top + drawableHeights[BOTTOM]);
            canvas.save();
            drawables[BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 偏移画布
     *
     * @param canvas        画布
     * @param drawablePadding Drawable和文字之间的间距
     */
    private void translateCanvas(Canvas canvas, int drawablePadding) {
        int dx = 0; // X轴偏移量
        int dy = 0; // Y轴偏移量
        // With drawables on both sides, the paddings cancel and only the width difference is
        // halved; for example, left 40 and right 20 shift by 10. With one side only, half of its
        // width plus the padding moves the text away from it.
        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            dx = (drawableWidths[LEFT] - drawableWidths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            dx = (drawableWidths[LEFT] + drawablePadding) / 2;
        } else if (drawables[RIGHT] != null) {
            dx = -(drawableWidths[RIGHT] + drawablePadding) / 2;
        }
        // The vertical shift follows the same rule, using heights.
        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            dy = (drawableHeights[TOP] - drawableHeights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            dy = (drawableHeights[TOP] + drawablePadding) / 2;
        } else if (drawables[BOTTOM] != null) {
            dy = -(drawableHeights[BOTTOM] + drawablePadding) / 2;
        }
        // 偏移画布
        canvas.translate(dx, dy);
    }
}
