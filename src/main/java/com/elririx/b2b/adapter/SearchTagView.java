/*
 * Tag view for one search keyword. Each item is a plain String, and setItem writes it straight
 * into the inherited textView.
 */
package com.elririx.b2b.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.example.m_ui.flexbox.widget.BaseTagView;

/**
 * 搜索记录标签 View
 */

public class SearchTagView extends BaseTagView<String> {

    /**
     * Passes a null attribute set to the two-argument constructor, which always uses default style
     * 0.
     */
    public SearchTagView(Context context) {
        this(context, null);
    }

    public SearchTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SearchTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItem(String keyword) {
        // The base class handles the item first, then the keyword becomes the visible label.
        super.setItem(keyword);
        textView.setText(keyword);
    }
}
