/*
 * A goods-list header that inflates a TabsNavigationBar and fills it with three SortTabItem tabs
 * at indices 0 to 2. The first tab is selected at start. Tab changes go to a GoodsListTabListener
 * built with this view. Callers register an OnNavigationBarClickListener, which is stored in a
 * public field.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import widget.tab.TabItem;
import app.ui.nav.GoodsListTabListener;
import app.ui.nav.SortTabItem;

import com.calmero.lib.ui.tab.TabsNavigationBar;
import com.elririx.b2b.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表顶部导航模块
 */
public class GoodsListNavigationBar extends LinearLayout {

    public TabsNavigationBar tabsBar;

    public SortTabItem firstTab;
    public SortTabItem secondTab;
    public SortTabItem thirdTab;

    public OnNavigationBarClickListener clickListener;

    public GoodsListNavigationBar(Context context) {
        this(context, null);
    }

    public GoodsListNavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsListNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context).inflate(R.layout.view_goods_navigation_bar, this);
        tabsBar = root.findViewById(R.id.tabs_bar);

        // Each tab gets its own index, matching its place in the list handed to setTabs.
        firstTab = new SortTabItem(0);
        secondTab = new SortTabItem(1);
        thirdTab = new SortTabItem(2);

        List<TabItem> tabs = new ArrayList<>();
        tabs.add(firstTab);
        tabs.add(secondTab);
        tabs.add(thirdTab);
        tabsBar.setTabs(tabs);
        // The first tab starts selected.
        tabsBar.setSelectedIndex(0);

        // Set after the tabs and the initial selection are in place.
        tabsBar.setOnTabChangeListener(new GoodsListTabListener(this));
    }

    public void setOnNavigationBarClickListener(OnNavigationBarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Reset, click and select report through this interface; click and select pass a sort code
     * string.
     */
    public interface OnNavigationBarClickListener {
        void onItemReset();
        void onItemClick(String sortCode);
        void onItemSelect(String sortCode);
    }
}
