/*
 * A row of dot ImageViews that follows a ViewPager as its page change listener. setData builds one
 * unselected dot per item, and onPageSelected reduces any pager position, looped ones included, to
 * a dot index by modulo and gives that dot the selected drawable. Both drawables and the spacing
 * come from XML attributes. If either drawable attribute is missing, the dots are created with
 * null images.
 */
package com.calmero.lib.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calmero.lib.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * EasyIndicator
 */

public class EasyIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public ArrayList<ImageView> indicatorViews;

    public int currentIndex = 0;

    /**
     * Index 0 holds the selected drawable and index 1 the unselected one.
     */
    public Drawable[] drawables;

    /**
     * Only the size of this list is used: it sets how many dots are built.
     */
    public List data;

    public EasyIndicator(@NonNull Context context) {
        this(context, null);
    }

    public EasyIndicator(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorViews = new ArrayList<>();
        drawables = new Drawable[2];
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EasyIndicator);

        selectedDrawable = array.getDrawable(R.styleable.EasyIndicator_easy_indicator_selected_drawable);
        unselectedDrawable = array.getDrawable(R.styleable.EasyIndicator_easy_indicator_unselected_drawable);

        // Field initializers run before this constructor body, so gap is already 2 here. The
        // default therefore becomes 2 dp in pixels, for example 6 px at density 3.
        int defaultGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gap, getContext().getResources().getDisplayMetrics());
        gap = (int) array.getDimension(R.styleable.EasyIndicator_easy_indicator_gap, defaultGap);

        array.recycle();

        setGravity(Gravity.CENTER);

        // Both drawables must be present. Otherwise both slots stay null.
        if (selectedDrawable != null && unselectedDrawable != null) {
            drawables[0] = selectedDrawable;
            drawables[1] = unselectedDrawable;
        }
    }

    //选中图片
    public Drawable selectedDrawable;

    //未选中图片
    public Drawable unselectedDrawable;

    public int gap = 2;

    //数据
    public void setData(List data) {
        this.data = data;

        indicatorViews.clear();

        removeAllViews();

        if (drawables == null || drawables.length != 2) {
            return;
        }

        // Empty and single-item lists show no dots, since one page needs no indicator.
        if (this.data == null || this.data.size() == 0 || this.data.size() == 1) {
            return;
        }

        for (int i = 0; i < this.data.size(); i++) {
            ImageView iv = new ImageView(getContext());

            // Padding goes on both sides, so neighbouring dots end up 2 × gap apart.
            iv.setPadding(gap, 0, gap, 0);

            iv.setImageDrawable(drawables[1]);

            indicatorViews.add(iv);

            addView(iv);
        }
        // Reapplies the last selected index to the freshly built dots.
        onPageSelected(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorViews.size() > 0) {
            // The modulo maps looped positions onto dots: with 3 dots, position 1501 selects dot
            // 1. With no dots, the previous index is kept.
            currentIndex = position % indicatorViews.size();
        }

        for (int i = 0; i < indicatorViews.size(); i++) {
            // Every dot is reset to unselected first, so exactly the one at currentIndex ends up
            // selected.
            indicatorViews.get(i).setImageDrawable(drawables[1]);
            if (i == currentIndex) {
                indicatorViews.get(i).setImageDrawable(drawables[0]);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
