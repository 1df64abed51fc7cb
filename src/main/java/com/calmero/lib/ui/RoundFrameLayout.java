/*
 * Clips its children to a rounded rectangle whose radius comes from rfl_radius, 8dp by default. On
 * Lollipop and later it clips through the view outline, built in onSizeChanged from the new size.
 * On older releases it draws children into an offscreen layer and then erases the four corners
 * with a DST_OUT path. Both paths exist only after the first size change, and setRadius updates
 * whichever mode is in use.
 */
package com.calmero.lib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RoundFrameLayout extends FrameLayout {
    public Paint paint;
    public PorterDuffXfermode xfermode;
    public Path path;
    public RectF rect;
    public int radius;

    public boolean useOutlineClip;
    public CornerOutlineProvider outlineProvider;

    public RoundFrameLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // 默认角度半径
        int defaultRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        // Without attributes the 8dp default is used as is; getDimensionPixelSize rounds a given
        // value to whole pixels.
        if (attrs == null) {
            radius = defaultRadius;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
            radius = typedArray.getDimensionPixelSize(R.styleable.RoundFrameLayout_rfl_radius, defaultRadius);
            typedArray.recycle();
        }

        // The clipping mode is fixed once here, and dispatchDraw, onSizeChanged and setRadius all
        // branch on it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            useOutlineClip = false;
        } else {
            useOutlineClip = true;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // In outline mode the view system clips the drawing, so no extra work is needed. Otherwise
        // the layer makes DST_OUT erase only the children's pixels and not what lies behind the
        // view.
        if (useOutlineClip) {

            super.dispatchDraw(canvas);
        } else {
            // 作用：图形叠加
            int saveCounter = canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            paint.setXfermode(xfermode);
            canvas.drawPath(path, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saveCounter);
        }

    }

    @Override
    @SuppressLint("NewApi")
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (useOutlineClip) {
            setClipToOutline(true);
            outlineProvider = new CornerOutlineProvider(new Rect(0, 0, w, h), radius);
            setOutlineProvider(outlineProvider);
        } else {
            // The paint and mode are made once, but the path and bounds are rebuilt on every size
            // change.
            if (xfermode == null) {
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // 设置paint的style为Style.FILL
                // 作用：填充
                paint.setStyle(Paint.Style.FILL);
                // 图形重叠处理
                // DST：显示目标图形的重叠部分
                // DST_OUT：显示目标图形排去发生重叠的部分，保留其余部分
                xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            }

            // A clockwise rectangle plus a counter-clockwise rounded rectangle cancel under the
            // default winding fill, leaving only the four corner areas, which DST_OUT then clears.
            path = new Path();
            rect = new RectF(0, 0, w, h);

            // 添加矩形
            path.addRect(rect, Path.Direction.CW);

            // 添加圆角矩形
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        }

    }


    @SuppressLint("NewApi")
    public void setRadius(int radius) {
        this.radius = radius;

        // The path exists only after a size change in layer mode; before that only the radius is
        // stored, and onSizeChanged uses it later.
        if (!(path == null || rect == null)) {
            path.reset();
            // 添加矩形
            path.addRect(rect, Path.Direction.CW);

            // 添加圆角矩形
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
            invalidate();
        }
        // Outline mode changes the provider's radius in place, and invalidateOutline makes
        // getOutline run again with it.
        if (outlineProvider != null) {
            outlineProvider.radius = radius;
            invalidateOutline();
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static class CornerOutlineProvider extends ViewOutlineProvider {
        /**
         * Set when the provider is created; a new provider is made on each size change.
         */
        public Rect bounds;
        public int radius;

        public CornerOutlineProvider(Rect bounds, int radius) {
            this.bounds = bounds;
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(bounds, radius);
        }
    }
}
