/*
 * Pager indicator title that adds scaling to its parent's color transition. a scales the title
 * from minScale up to full size as enterPercent goes from 0 to 1, and b scales it from full size
 * down to minScale.
 */
package com.example.m_ui.magicIndicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 可以切换颜色加缩放的ViewPager指示器
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.a(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.9 and enterPercent 0.5 this gives 0.9 + 0.1 × 0.5 = 0.95; at 1 it gives
        // 1.0.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.b(index, totalCount, enterPercent, leftToRight);
        // Mirror of a: with the default minScale this gives 1.0 at enterPercent 0 and 0.9 at 1.
        setScaleX(1.0f + (minScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (minScale - 1.0f) * enterPercent);
    }

    /**
     * 获取最小缩放比例
     *
     * @return the min scale
     */
    public float getMinScale() {
        return minScale;
    }

    /**
     * 设置最小缩放比例
     *
     * @param minScale the min scale
     */
    public void setMinScale(float minScale) {
        // Not range-checked, and it takes effect on the next a or b call. A value above 1 makes a
        // shrink the title and b grow it.
        this.minScale = minScale;
    }
}
