/*
 * Text view whose constructors chain into the three-argument form, with 0 as the default style
 * attribute. It hands itself and its XML attributes to a ShapeBackground, then removes the font's
 * extra top and bottom padding.
 */
package com.calmero.lib.ui.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import widget.shape.ShapeBackground;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ShapeBackground(this, attrs);
        this.setIncludeFontPadding(false);
    }
}
