/*
 * Refresh container that builds its own full-size RecyclerView in the constructor, reads an
 * optional top padding from XML, and installs a RefreshLayoutListener built with this layout for
 * refresh and load-more. A layout manager must be set before setAdapter, which falls back to a
 * LinearLayoutManager when none is set. Page state lives in startPageNum and pageNumber, and this
 * class only stores onRequestDataListener.
 */
package com.calmero.lib.ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.RefreshLayoutListener;

import com.calmero.lib.ui.R;

public class RefreshRecyclerLayout extends EasyRefreshLayout {

    public int paddingTop = 0;
    public RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 起始页码
     */
    public int startPageNum = 1;
    /**
     * 页码
     */
    public int pageNumber = startPageNum;

    public RecyclerView.LayoutManager layoutManager;

    public int getStartPageNum() {
        return startPageNum;
    }

    public RefreshRecyclerLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshRecyclerLayout);
        // getDimension already converts the XML value to pixels, and the cast drops the fraction;
        // when the attribute is absent, the current value of 0 is kept.
        paddingTop = (int) a.getDimension(R.styleable.RefreshRecyclerLayout_rrl_paddingTop, paddingTop);
        a.recycle();
        recyclerView = new RecyclerView(getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);

        // Padding is applied only for a nonzero value, and clipping is turned off so items scroll
        // up under the padded area instead of being cut at it.
        if (paddingTop != 0) {
            recyclerView.setPadding(0, paddingTop, 0, 0);
            recyclerView.setClipToPadding(false);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(recyclerView, params);
        // Turns off the base layout's over-scroll drag for this list.
        mEnableOverScrollDrag = false;
        setOnRefreshLoadMoreListener(new RefreshLayoutListener(this));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the previous adapter and layout manager stay in place.
        if (adapter == null) return;
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * @param layoutManager 不设置时默认
     * @see LinearLayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Only stored; it reaches the RecyclerView at the next setAdapter call.
        this.layoutManager = layoutManager;
    }


    public void setOnRequestDataListener(OnRequestDataListener onRequestDataListener) {
        this.onRequestDataListener = onRequestDataListener;
    }

    public OnRequestDataListener onRequestDataListener;


    public interface OnRequestDataListener {
        void onRequestData(boolean isRefresh, int pageNum);
    }


    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRecyclerViewPaddingTop(int paddingTop) {
        // The value is taken as dp here, unlike the XML attribute, which arrives in pixels; the
        // paddingTop field is not updated.
        applyRecyclerPadding(0, paddingTop, 0, 0);
    }

    public void setStartPageNum(int startPageNum) {
        this.startPageNum = startPageNum;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * dp转px
     */
    public final int dpToPx(float dp) {
        // The result is truncated toward zero: 10dp at density 1.5 gives 15px, and 1dp at density
        // 1.75 gives 1px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics()
        );
    }

    public void applyRecyclerPadding(int left, int top, int right, int bottom) {
        // All four arguments are treated as dp and converted one by one.
        recyclerView.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
        recyclerView.setClipToPadding(false); // 不截取 padding 区域，使内容滚到 padding 外

    }
}
