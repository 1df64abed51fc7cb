/*
 * Lets a horizontally scrolling RecyclerView reveal a footer to its right when dragged past its
 * end. The footer is added after inflation and laid out just past the content. onNestedPreScroll
 * scrolls this layout itself while the list is at its end or the footer is partly shown. On
 * release, onStopNestedScroll snaps back if less than half the footer shows; otherwise it opens
 * the footer fully and calls onLoadMore once until resetFooter. Animations run through an
 * OverScroller stepped by computeScroll, and scrollTo keeps scrollX within 0 to footerWidth.
 */
package com.example.m_ui;

import android.content.Context;
import androidx.annotation.Px;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.elririx.b2b.R;

/**
 * @describe RecyclerView 加载更多时横向滑动效果
 */
public class HorizontalRefreshLayout extends FrameLayout implements NestedScrollingParent {
    /**
     * Both are set in onLayout from the footer's width; a 200 px footer gives a threshold of 100.
     */
    private int refreshThreshold, footerWidth;
    /**
     * Milliseconds for a scroll of one full footer width; shorter scrolls take a proportional
     * share.
     */
    private int scrollDuration = 1000;
    /**
     * True while the latest pre-scroll was consumed here. It decides whether a release snaps the
     * footer and whether flings are blocked.
     */
    private boolean scrollingFooter;
    // Set from onLoadMore until resetFooter.
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;
    private View footer;
    private OverScroller scroller;
    private NestedScrollingParentHelper parentHelper;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollingFooter = false;
        initHelpers();
    }

    private void initHelpers() {
        parentHelper = new NestedScrollingParentHelper(this);
        scroller = new OverScroller(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the XML children, so the footer is the last child.
        addFooter();
    }

    private void addFooter() {
        footer = LayoutInflater.from(getContext()).inflate(R.layout.hori_refresh_footer, null, false);
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(footer, params);
    }

    /**
     * Widths of non-footer children are summed into leftOffset, and the footer is placed starting
     * there. Content 1080 px wide and a 200 px footer put the footer at 1080–1280, off screen
     * until scrollX grows.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int leftOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == footer) {
                child.layout(leftOffset, 0, leftOffset + child.getMeasuredWidth(), child.getMeasuredHeight());
                refreshThreshold = child.getWidth() / 2;
                footerWidth = child.getWidth();
            } else {
                child.layout(0, 0, leftOffset + child.getMeasuredWidth(), child.getMeasuredHeight());
                leftOffset += child.getMeasuredWidth();
            }
        }
    }

    /**
     * Casts the target, so the nested scrolling child has to be a RecyclerView. Range 3000, extent
     * 1080, offset 1920 gives 3000 ≥ 3000, so the list is at its end.
     */
    private boolean isRecyclerAtEnd(View target) {
        return ((RecyclerView) target).computeHorizontalScrollExtent() +
                ((RecyclerView) target).computeHorizontalScrollOffset() >=
                ((RecyclerView) target).computeHorizontalScrollRange();
    }

    /**
     * While the scroller runs, each frame applies its current x through the clamping scrollTo and
     * posts another frame.
     */
    @Override
    public void computeScroll() {
        // 根据CurrX动画完成度得到的scrollX
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // 回滚的动画
            ViewCompat.postInvalidateOnAnimation(HorizontalRefreshLayout.this);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts only when axes is exactly horizontal, so a child reporting both axes is refused.
        return (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * Leftover distance is ignored; the footer moves only in onNestedPreScroll.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onStopNestedScroll(View target) {
        if (!scrollingFooter) {
            parentHelper.onStopNestedScroll(target);
            return;
        }
        // With a 200 px footer, releasing at 60 scrolls by -60 back to 0. Releasing at 130 scrolls
        // by Math.round(70.5f) = 71, and scrollTo caps the result at 200.
        if (getScrollX() > 0 && getScrollX() < refreshThreshold) {
            // 未达到Footer宽度一半，松手回弹，位移为负，滚动到0位置
            startFooterScroll(-getScrollX());
        } else if (getScrollX() >= refreshThreshold) {
            // 达到一半宽度，触发回调，滚动位移至footer width距离处
            startFooterScroll(Math.round(footerWidth - getScrollX() + 0.5f));
            // Once per load: resetFooter ends it, so dragging the open footer again starts none.
            if (loadMoreListener != null && !loading) {
                loading = true;
                loadMoreListener.onLoadMore();
            }
        }
        parentHelper.onStopNestedScroll(target);
    }

    // startScroll水平方向滑动，指定位移和时间
    private void startFooterScroll(int delta) {
        // Starts from the current scrollX on the x axis only, and posts a frame so computeScroll
        // begins stepping.
        scroller.startScroll(getScrollX(), 0, delta, 0, computeScrollDuration(delta));
        ViewCompat.postInvalidateOnAnimation(HorizontalRefreshLayout.this);
    }

    // 根据位移比例滑动时间
    private int computeScrollDuration(int delta) {
        // Example: delta 60 with a 200 px footer and 1000 ms gives 300 ms.
        return (int) ((float) Math.abs(delta) / footerWidth * scrollDuration);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The footer is shown when the list is at its end and the drag moves content left, or when
        // a drag back happens while the footer is partly open.
        boolean show = ((isRecyclerAtEnd(target) && dx > 0 && getScrollX() >= 0))
                || (dx <= 0 && getScrollX() > 0 && getScrollX() <= footerWidth);
        if (show) {
            scrollBy(dx, 0);
            // Reporting all of dx as consumed keeps the RecyclerView from also scrolling by the
            // same amount.
            consumed[0] = dx;
            scrollingFooter = true;
        } else {
            scrollingFooter = false;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Consumes the fling while the footer is being dragged, so the list does not fling
        // underneath it.
        return scrollingFooter;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public void scrollTo(@Px int x, @Px int y) {
        // scrollBy and the scroller both end here, so every move is clamped: x = 250 with a 200 px
        // footer becomes 200, and x = -5 becomes 0.
        if (x < 0) {
            x = 0;
        }
        // 位移宽度不能超过footer
        super.scrollTo(x > footerWidth ? footerWidth : x, y);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Clearing loading lets the next release past the threshold call onLoadMore again; the footer
     * then animates from its current position back to 0.
     */
    public void resetFooter() {
        loading = false;
        startFooterScroll(-getScrollX());
    }

    public interface OnLoadMoreListener {
        /**
         * Footer位移宽度达到一半，触发加载更多
         */
        void onLoadMore();
    }
}
