/*
 * All three constructors funnel into the three-argument one, which hands the view and its XML
 * attributes to ShapeBackground once ConstraintLayout has finished its own setup.
 */
package com.calmero.lib.ui.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import widget.shape.ShapeBackground;

/**
 * ConstraintLayout whose background is built from the shape attributes in XML, as in
 * ShapeFrameLayout.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ShapeBackground instance is not kept; attrs is null when the layout is created from
        // code.
        new ShapeBackground(this, attrs);
    }
}
