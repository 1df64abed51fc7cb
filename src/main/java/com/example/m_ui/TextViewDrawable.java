/*
 * A TextView that sizes each of its four compound drawables separately. The sizes come from XML
 * attributes, and an attribute left at 0 falls back to the drawable's intrinsic size. Construction
 * reads the sizes and the centering flag into fields. On every size change, onSizeChanged computes
 * bounds for each present drawable through setDrawableBounds and hands them back with
 * setCompoundDrawables, which keeps the bounds as set. When centering is off, the left and right
 * icons are shifted toward the first text line, and the top and bottom icons toward the left edge.
 */
package com.example.m_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可同时设置文本左上右下四个图标不同大小的TextView控件
 */
public class TextViewDrawable extends AppCompatTextView {

    /**
     * Target widths in pixels; 0 means use the drawable's intrinsic width.
     */
    private int leftDrawableWidth;
    private int topDrawableWidth;
    private int rightDrawableWidth;
    private int bottomDrawableWidth;

    /**
     * Target heights in pixels; 0 means use the drawable's intrinsic height.
     */
    private int leftDrawableHeight;
    private int topDrawableHeight;
    private int rightDrawableHeight;
    private int bottomDrawableHeight;

    /** 视图宽度 */
    private int viewWidth;
    /** 视图高度 */
    private int viewHeight;

    /** 是否中心对齐 */
    private boolean alignCenter = true;

    /**
     * Each shorter constructor delegates to the three-argument one, so attributes are read exactly
     * once.
     */
    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run after super so the fields are set before the first onSizeChanged computes
        // bounds.
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Every size defaults to 0 and the centering flag defaults to true; the TypedArray is recycled
     * once all values are read.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        leftDrawableWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        topDrawableWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        rightDrawableWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        bottomDrawableWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);

        leftDrawableHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        topDrawableHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        rightDrawableHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        bottomDrawableHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);

        alignCenter = ta.getBoolean(R.styleable.TextViewDrawable_isAliganCenter,true);

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewWidth is stored first because setDrawableBounds reads it for the non-centered top
        // and bottom offset.
        viewWidth = w;
        viewHeight = h;
        // Array order is left, top, right, bottom; the index passed to setDrawableBounds follows
        // the same order.
        Drawable[] drawables = getCompoundDrawables();
        Drawable leftDrawable = drawables[0];
        Drawable topDrawable = drawables[1];
        Drawable rightDrawable = drawables[2];
        Drawable bottomDrawable = drawables[3];
        if (leftDrawable != null) {
            setDrawableBounds(leftDrawable, 0, leftDrawableWidth, leftDrawableHeight);
        }
        if (topDrawable != null) {
            setDrawableBounds(topDrawable, 1, topDrawableWidth, topDrawableHeight);
        }
        if (rightDrawable != null) {
            setDrawableBounds(rightDrawable, 2, rightDrawableWidth, rightDrawableHeight);
        }
        if (bottomDrawable != null) {
            setDrawableBounds(bottomDrawable, 3, bottomDrawableWidth, bottomDrawableHeight);
        }
        // The drawables are set again so TextView uses the new bounds; absent (null) slots stay
        // empty.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * Index i selects the side (0 left, 1 top, 2 right, 3 bottom). TextView already centers each
     * compound drawable, so these bounds act as an offset from that centered spot.
     */
    private void setDrawableBounds(Drawable drawable, int i, int drawableWidth, int drawableHeight) {

        if (drawableWidth == 0) {
            drawableWidth = drawable.getIntrinsicWidth();
        }
        if (drawableHeight == 0) {
            drawableHeight = drawable.getIntrinsicHeight();
        }
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        switch (i) {
            case 0: //左图
            case 2: //右图
                if (alignCenter) {
                    top = 0;
                } else {
                    // Moves the icon from the middle of the text block up to the first line; with
                    // 3 lines of 40 px, top = -120/2 + 40/2 = -40.
                    top = (0 - getLineCount() * getLineHeight()) / 2 + getLineHeight() / 2;
                }
                bottom = top + drawableHeight;
                right = drawableWidth;
                break;
            case 1: //顶图
            case 3: //底图
                top = 0;
                if (alignCenter) {
                    left = 0;
                } else {
                    // Moves the icon left from the horizontal center; with a 300 px view and a 48
                    // px icon, left = -150 + 24 = -126.
                    left = (0 - viewWidth) / 2 + drawableWidth / 2;
                }
                right = left + drawableWidth;
                bottom = top + drawableHeight;
                break;
        }

        drawable.setBounds(left, top, right, bottom);
    }

}
