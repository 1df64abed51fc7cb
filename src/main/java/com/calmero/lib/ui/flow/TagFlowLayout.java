/*
 * Rebuilds its children from the adapter's items whenever an adapter is set or changeAdapter is
 * called, and wires each view's click to selection by position. A position indexes both the items
 * and the children, since exactly one view is added per item, in order. setAdapter links the
 * adapter back to this host before building, and onTagClicked replaces the selection with the
 * tapped position.
 */
package com.calmero.lib.ui.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tag.TagAdapter;

/**
 * Shows one view per item of a {@link TagAdapter}. One tag at a time is selected: at first the
 * one with the highest non-negative weight (or one of the adapter's selectedPositions), later the
 * one last tapped. The adapter styles tags through onSelected/onUnselected.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.TagHost {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Positions of the selected tags.
     */
    public Set<Integer> selectedViews = new HashSet<>();

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The host link and the cleared set come before the build, so positions from the previous
        // adapter are never styled against the new views.
        adapter.host = this;
        selectedViews.clear();
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Rebuilds the tag views from the adapter's items.
     */
    @SuppressWarnings("unchecked")
    public void changeAdapter() {
        removeAllViews();
        List<Object> items = adapter.items;
        if (items == null) {
            return;
        }
        int preselected = -1;
        // Starting at -1 with a strict > means a tag is preselected only if some weight is at
        // least 0, and ties keep the earliest position: weights -1, 2, 2 pick position 1.
        int bestWeight = -1;
        for (int i = 0; i < items.size(); i++) {
            Object item = adapter.getItem(i);
            View tagView = adapter.createView(this, i, item);
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(v, position));
            addView(tagView);
            // Every tag starts in the unselected style; only the preselected one is switched
            // afterwards.
            adapter.onUnselected(i, tagView);
            int weight = adapter.getWeight(i, item);
            if (weight > bestWeight) {
                bestWeight = weight;
                preselected = i;
            }
        }
        // A stored position overrides the weight choice. When several are in range, the last one
        // iterated wins, and positions at or past the item count are ignored.
        for (Object position : adapter.selectedPositions) {
            if ((Integer) position < items.size()) {
                preselected = (Integer) position;
            }
        }
        if (preselected >= 0) {
            select(preselected);
        }
    }

    private void onTagClicked(View view, int position) {
        // Tapping the tag that is already selected keeps it selected but still reaches the
        // listener.
        if (!selectedViews.contains(position)) {
            for (Integer selected : selectedViews) {
                // Stored positions beyond the current child count are skipped rather than styled.
                if (selected < getChildCount()) {
                    adapter.onUnselected(selected, getChildAt(selected));
                }
            }
            selectedViews.clear();
            select(position);
        }
        if (onTagClickListener != null) {
            // The listener's return value is ignored.
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void select(int position) {
        selectedViews.add(position);
        // getChildAt(position) relies on the child order matching item positions, as changeAdapter
        // builds it.
        adapter.onSelected(position, getChildAt(position));
    }
}
