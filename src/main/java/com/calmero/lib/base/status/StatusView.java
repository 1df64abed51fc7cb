package com.calmero.lib.base.status;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds one view per state and shows only the view of the current state. The first state added
 * is shown until setViewState picks another.
 */
public class StatusView extends FrameLayout {

    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState = -1;

    public StatusView(Context context) {
        super(context);
    }

    public void addStateView(View view, int state) {
        stateViews.put(state, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewState == -1) {
            viewState = state;
        }
        view.setVisibility(state == viewState ? VISIBLE : GONE);
    }

    /**
     * A state with no view leaves the current one showing.
     */
    public void setViewState(int state) {
        if (stateViews.get(state) == null) {
            return;
        }
        viewState = state;
        for (int i = 0; i < stateViews.size(); i++) {
            stateViews.valueAt(i).setVisibility(stateViews.keyAt(i) == state ? VISIBLE : GONE);
        }
    }
}
