/*
 * A full-size overlay view that starts invisible and paints the translucent gray colour resource
 * as its background.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elririx.b2b.R;

import app.ext.AnkoHelper;

public class DimView extends View {

    public DimView(Context context) {
        this(context, null);

    }

    public DimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(AnkoHelper.getColor(R.color.color_translucent_gray));
        // Hidden at creation; showing it is up to the code that holds the view.
        setVisibility(INVISIBLE);
    }
}
