/*
 * A GridView that measures its height against a very large AT_MOST bound, so it grows to fit all
 * its rows, and that by default swallows move events.
 */
package com.calmero.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NGridView extends GridView {
    public boolean interceptActionMove = true;
    public NGridView(Context context) {
        super(context);
    }

    public NGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events return true without reaching the grid, so it neither scrolls nor passes
        // drags to its items, while down and up still pass through.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {   //消费事件之后直接跳过其他处理直接结束
            if(interceptActionMove)
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setInterceptActionMove(boolean interceptActionMove) {
        this.interceptActionMove = interceptActionMove;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps its size in the low 30 bits, so MAX_VALUE >> 2 is the largest size
        // that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
