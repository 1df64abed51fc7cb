/*
 * Horizontal bar that turns a list of TabItem objects into child views and tracks one selected
 * index. setTabs rebuilds every child, inflating a tab's layout from getItemType() only when the
 * tab has no view yet, then reapplies the current selection. setSelectedIndex deselects the old
 * tab and selects the new one through notifyTabSelected, which ignores indices outside the list.
 * Each child gets a TabClickListener bound to this bar and its index. The selected index is saved
 * in a Bundle next to the superclass state and restored from it.
 */
package com.calmero.lib.ui.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import widget.tab.TabClickListener;
import widget.tab.TabItem;

public class TabsNavigationBar extends LinearLayout {
    public List<TabItem> tabs = new ArrayList<>();

    public TabsNavigationBar(Context context) {
        this(context, null);
    }

    public void setTabs(List<? extends TabItem> tabs) {
        // A null list leaves the existing tabs and child views untouched.
        if (tabs == null) return;
        // The tabs are copied into this bar's own list, so later changes to the caller's list do
        // not affect it.
        this.tabs.clear();
        this.tabs.addAll(tabs);
        removeAllViews();
        for (int index = 0; index < this.tabs.size(); index++) {
            TabItem tab = this.tabs.get(index);
            final View itemView;
            Context context = getContext();
            tab.context = context;
            if (tab.view == null) {
                // Inflating against this bar without attaching gives the view LinearLayout params,
                // which the cast below depends on.
                itemView = LayoutInflater.from(context).inflate(tab.getItemType(), this, false);
                tab.view = itemView;
            } else {
                itemView = tab.view;
            }
            tab.onSelected();
            addView(itemView);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            // The tab's tabState is used as the view's layout weight.
            layoutParams.weight = tab.tabState;
            layoutParams.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new TabClickListener(this, index));
        }
        // Reapplies the kept index to the new tabs: an index of 2 selects the third new tab, and
        // nothing is selected if the new list is shorter.
        setSelectedIndex(selectedIndex);
    }

    public final void notifyTabSelected(int selectedIndex, boolean selected) {
        // Out-of-range or negative indices are ignored silently.
        if (this.tabs != null && this.tabs.size() > selectedIndex && selectedIndex >= 0) {
            TabItem selectTab = this.tabs.get(selectedIndex);
            selectTab.setSelected(selected);
        }
    }

    public OnTabClickListener onTabClickListener;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 当前选中的位置
     */
    public int selectedIndex = 0;

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle is passed to the superclass unchanged.
        Parcelable superState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            superState = bundle.getParcelable(BUNDLE_SUPER_STATE);
            // If this runs before setTabs, nothing is marked yet, but the index is kept and
            // setTabs applies it later.
            setSelectedIndex(bundle.getInt(BUNDLE_SELECTED_INDEX));
        }
        super.onRestoreInstanceState(superState);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        bundle.putInt(BUNDLE_SELECTED_INDEX, selectedIndex);
        return bundle;
    }

    /**
     * Keys for the superclass state and the selected index inside the saved Bundle.
     */
    private static final String BUNDLE_SUPER_STATE = "BUNDLE_SUPER_STATE";
    private static final String BUNDLE_SELECTED_INDEX = "BUNDLE_SELECTED_INDEX";

    public interface OnTabChangeListener {
        /**
         * 选项卡切换回调
         *
         * @param index 选项卡位置
         */
        void onTabChange(View view, int index);
    }

    public OnTabChangeListener onTabChangeListener;

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Moving from 0 to 2 deselects tab 0 and selects tab 2; for the same index only the select
        // call runs.
        if (this.selectedIndex != selectedIndex) {
            notifyTabSelected(this.selectedIndex, false);
        }
        this.selectedIndex = selectedIndex;
        notifyTabSelected(this.selectedIndex, true);
    }

    public TabsNavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Overload with the same name that stores the click listener, not the change listener; the
     * argument type picks which one runs.
     */
    public void setOnTabChangeListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        /**
         * 选项卡单击回调
         *
         * @param index 选项卡位置
         */
        void onTabClick(View view, int index);
    }

    public TabsNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
