/*
 * Button whose constructors chain into the three-argument form, with 0 as the default style
 * attribute, and which then hands itself and its XML attributes to a ShapeBackground.
 */
package com.calmero.lib.ui.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import widget.shape.ShapeBackground;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ShapeBackground(this, attrs);
    }
}
