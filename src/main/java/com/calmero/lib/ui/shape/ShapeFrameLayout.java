/*
 * FrameLayout whose constructors chain into the three-argument form, with 0 as the default style
 * attribute, and which then hands itself and its XML attributes to a ShapeBackground.
 */
package com.calmero.lib.ui.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import widget.shape.ShapeBackground;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ShapeBackground(this, attrs);
    }
}
