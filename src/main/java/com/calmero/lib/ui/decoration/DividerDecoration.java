/*
 * Gives each item an offset derived from its adapter position and the type of layout manager, and
 * paints the gaps in onDraw, but only for linear lists. Grids get offsets but are never painted.
 * Both methods read the layout manager on every call, so swapping the manager takes effect on the
 * next layout and draw.
 */
package com.calmero.lib.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of {@code size} px between items: before every row but the first of a vertical list,
 * before every item but the first of a horizontal list, and evenly between the columns and rows of
 * a grid. A colour other than 0 fills the gaps of a list.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int color;
    private final int size;
    private final Paint paint = new Paint();

    public DividerDecoration(int color, int size) {
        this.color = color;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items being removed or not yet bound report NO_POSITION and get no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            int column = position % spanCount;
            // Each item gives up size - size/spanCount px in total, split by column, so columns
            // stay equal. With size 12 and 3 spans, columns 0, 1 and 2 get left/right 0/8, 4/4 and
            // 8/0, making each inner gap 8 + 4 = 12. Integer division rounds down.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + 1) * size / spanCount;
            // Rows are found as position / spanCount, which matches the grid only when every item
            // spans one column.
            if (position >= spanCount) {
                outRect.top = size;
            }
        } else if (position > 0) {
            if (isHorizontal(manager)) {
                outRect.left = size;
            } else {
                outRect.top = size;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A colour of 0 paints nothing, and grids are never painted.
        if (color == 0 || manager instanceof GridLayoutManager) {
            return;
        }
        boolean horizontal = isHorizontal(manager);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The first item has no gap, and detached children report -1; both are skipped.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            if (horizontal) {
                canvas.drawRect(child.getLeft() - size, child.getTop(), child.getLeft(), child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getTop() - size, child.getRight(), child.getTop(), paint);
            }
        }
    }

    /**
     * Any manager that is not a LinearLayoutManager, such as a staggered grid, counts as vertical.
     */
    private static boolean isHorizontal(RecyclerView.LayoutManager manager) {
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }
}
