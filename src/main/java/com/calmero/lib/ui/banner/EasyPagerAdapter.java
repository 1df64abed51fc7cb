/*
 * A PagerAdapter for EasyBanner that builds each page through a ViewFactory. When looping, it
 * reports a page count many times the data size and folds each position back into the list by
 * modulo.
 */
package com.calmero.lib.ui.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.banner.ViewFactory;

import java.util.List;

/**
 * EasyPagerAdapter
 */

public class EasyPagerAdapter<T> extends PagerAdapter {

    public ViewFactory viewHolder;

    public boolean loop = false;

    public List<T> data;

    public int getDataSize() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getCount() {
        if (loop) {
            if (data == null) {
                return 0;
            } else if (data.size() <= 1) {
                // Zero or one item is never multiplied, so there is nothing to loop over.
                return data.size();
            } else {
                // With 4 items this reports 4000 pages, giving the banner a long range to scroll
                // in either direction from the middle.
                return 1000 * getDataSize();
            }
        } else {
            return getDataSize();
        }
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //主动判空
        if (loop) {
            // With 4 items, pager position 2001 becomes data index 1.
            position = data != null ? position % data.size() : 0;
        }

        View view = viewHolder.createView(container.getContext(), position, data.get(position));

        // addView rejects a child that already has a parent, so a view the factory returns while
        // still attached to this container is detached first.
        if (view.getParent() == container) {
            container.removeView(view);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == object;
    }
}
