// Stand-in for the wheel of AndroidPicker (cn.qqtheme.framework:WheelPicker): the library is not
// served by the Maven repositories here. A vertical wheel of text items that scrolls, flings and
// settles on one item; only the members the app calls are here.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * The two lines above and below the selected item.
     */
    public static class DividerConfig {
        public boolean visible = true;
        public int color = 0xFF83CDE6;
    }

    public Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textColorNormal = 0xFFAFAFAF;
    public int textColorFocus = 0xFF0288CE;

    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private float lineSpaceMultiplier = 2.0f;
    private int textPadding = -1;
    private float textSizePx;
    private int offset = 3;
    private boolean cycleDisable = true;
    private boolean useWeight = true;
    private boolean textSizeAutoFit = true;
    private DividerConfig dividerConfig = new DividerConfig();
    private OnItemSelectListener onItemSelectListener;
    private int selectedIndex;
    /** Scroll position in px: item i is centred when it equals i * itemHeight. */
    private float scrollPos;
    private boolean touching;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        super(context);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollPos = clamp(scrollPos + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = cycleDisable ? 0 : Integer.MIN_VALUE / 2;
                int max = cycleDisable ? (int) maxScroll() : Integer.MAX_VALUE / 2;
                scroller.fling(0, (int) scrollPos, 0, (int) -velocityY, 0, 0, min, max);
                invalidate();
                return true;
            }
        });
        setTextSize(16);
        setTextColors();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    public void setTextPadding(int padding) {
        textPadding = padding;
        requestLayout();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(float size) {
        textSizePx = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setTextSize(textSizePx);
        paintCenterText.setTextSize(textSizePx);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paintOuterText.setTypeface(typeface);
        paintCenterText.setTypeface(typeface);
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        invalidate();
    }

    /**
     * Number of items shown above and below the selected one.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        invalidate();
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTextSizeAutoFit(boolean autoFit) {
        textSizeAutoFit = autoFit;
        invalidate();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        setSelectedIndex(selectedIndex < items.size() ? selectedIndex : 0);
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        scroller.forceFinished(true);
        scrollPos = selectedIndex * itemHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The wheel takes the row's free width when it sits in a horizontal LinearLayout.
        if (useWeight && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) getLayoutParams()).weight = 1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String item : items) {
            maxWidth = Math.max(maxWidth, paintCenterText.measureText(item));
        }
        int padding = textPadding < 0 ? (int) textSizePx : textPadding;
        int width = (int) maxWidth + padding * 2 + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * (offset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        scrollPos = clamp(selectedIndex * itemHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor(scrollPos / itemHeight) - offset - 1;
        int last = (int) Math.ceil(scrollPos / itemHeight) + offset + 1;
        for (int i = first; i <= last; i++) {
            if (cycleDisable && (i < 0 || i >= items.size())) continue;
            String text = items.get(Math.floorMod(i, items.size()));
            float y = centerY + i * itemHeight - scrollPos;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenterText : paintOuterText;
            float size = textSizePx;
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            float textWidth = paint.measureText(text);
            if (textSizeAutoFit && textWidth > available && textWidth > 0) {
                size = textSizePx * available / textWidth;
            }
            paint.setTextSize(size);
            // Items fade as they move away from the centre.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (offset + 1)));
            paint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX - paint.measureText(text) / 2, y - (metrics.ascent + metrics.descent) / 2, paint);
            paint.setTextSize(textSizePx);
        }
        if (dividerConfig != null && dividerConfig.visible) {
            paintDivider.setColor(dividerConfig.color);
            paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (scroller.isFinished()) settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = clamp(scroller.getCurrY());
            if (scroller.isFinished() && !touching) settle();
            invalidate();
        }
    }

    /**
     * Scrolls to the nearest item, or reports it once it is there.
     */
    private void settle() {
        float itemHeight = itemHeight();
        int nearest = Math.round(scrollPos / itemHeight);
        float target = nearest * itemHeight;
        if (Math.abs(target - scrollPos) >= 1) {
            scroller.startScroll(0, (int) scrollPos, 0, (int) (target - scrollPos), 200);
            invalidate();
            return;
        }
        scrollPos = target;
        int index = items.isEmpty() ? 0 : Math.floorMod(nearest, items.size());
        if (!cycleDisable) {
            scrollPos = index * itemHeight;
        }
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectListener != null) onItemSelectListener.onSelected(index);
        }
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpaceMultiplier;
    }

    private float maxScroll() {
        return Math.max(0, items.size() - 1) * itemHeight();
    }

    private float clamp(float pos) {
        return cycleDisable ? Math.max(0, Math.min(pos, maxScroll())) : pos;
    }

    private void setTextColors() {
        paintOuterText.setColor(textColorNormal);
        paintCenterText.setColor(textColorFocus);
        paintDivider.setColor(Color.LTGRAY);
    }
}
