/*
 * Thin subclass of SmartRefreshLayout that passes both constructors straight through, so layouts
 * can name this type in place of the base class.
 */
package com.calmero.lib.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EasyRefreshLayout extends SmartRefreshLayout {


    public EasyRefreshLayout(Context context) {
        super(context);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
