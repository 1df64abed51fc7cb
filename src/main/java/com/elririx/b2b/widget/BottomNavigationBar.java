/*
 * A bottom bar with four tabs. The construction loop builds one SelectableItem per index from
 * parallel arrays of selected icons, unselected icons, titles and tags, then selects tab 0. If the
 * context is a LifecycleOwner, the bar hides the cart badge on each ON_START while no user is
 * logged in, and detaches itself on ON_DESTROY. setCartNum writes the badge of the tab at index 2.
 * Tab changes go to a BottomTabListener built with this bar.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import widget.tab.TabItem;
import app.ui.nav.BottomTabListener;
import app.ui.nav.SelectableItem;
import app.session.LoginManager;

import com.calmero.lib.ui.tab.TabsNavigationBar;
import com.elririx.b2b.R;

import java.util.ArrayList;
import java.util.List;

import app.ext.AnkoHelper;

public class BottomNavigationBar extends TabsNavigationBar {

    public OnBottomTabClickListener tabClickListener;
    /**
     * Filled in the constructor in array order, so indices match the icon, title and tag arrays.
     */
    public List<TabItem> tabs = new ArrayList<>();

    //-图标
    //选中
    public int[] selectedIcons = new int[]{
            R.drawable.icon_home_pressed,
            R.drawable.icon_category_pressed,
            R.drawable.icon_cart_pressed,
            R.drawable.icon_mine_pressed
    };
    //未选
    public int[] unselectedIcons = new int[]{
            R.drawable.icon_home,
            R.drawable.icon_category,
            R.drawable.icon_cart,
            R.drawable.icon_mine
    };

    //-底栏项的名称
    public int[] titleResIds = {
            R.string.home,
            R.string.category,
            R.string.cart,
            R.string.mine,
    };
    /**
     * Index i of every array describes the same tab, so all four arrays must stay the same length
     * and order.
     */
    public String[] tabTags = {
            "HOME",
            "CATEGORY",
            "CART",
            "MY"
    };

    public LifecycleOwner lifecycleOwner;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // One tab for each title; the loop reads the other arrays at the same index and assumes
        // they are at least as long.
        tabs.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            SelectableItem tab = new SelectableItem(selectedIcons[i], unselectedIcons[i], AnkoHelper.getString(titleResIds[i]));
            tab.tag = tabTags[i];
            tabs.add(tab);
        }
        setTabs(tabs);
        setSelectedIndex(0);

        // Views whose context is not a LifecycleOwner get no login check and no cleanup.
        if(context != null && context instanceof LifecycleOwner){
            lifecycleOwner = (LifecycleOwner)context;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Each return to the foreground while logged out resets the badge through
                    // setCartNum(0).
                    if(event.equals(Lifecycle.Event.ON_START)){
                        if(!LoginManager.isLoggedIn) {//未登录时清空购物车数量
                            setCartNum(0);
                        }
                    }
                    // Unregisters itself and drops the owner reference, so the bar keeps no link
                    // to a destroyed owner.
                    if(event.equals(Lifecycle.Event.ON_DESTROY)){
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        lifecycleOwner = null;
                    }
                }
            });
        }
        setOnTabChangeListener(new BottomTabListener(this));
    }


    /**
     * 设置购物车数量
     *
     * @param num 购物车商品数
     */
    public void setCartNum(int num) {
        // Index 2 is the cart tab, the "CART" entry in the parallel arrays.
        TabItem tabItem = tabs.get(2);
        if (tabItem instanceof SelectableItem) {
            SelectableItem item = (SelectableItem)tabItem;
            TextView mIvTabNum = item.getLabelView();
            // Zero or less hides the badge, and counts above 99 are capped. Example: 150 shows
            // "99+" and 5 shows "5".
            mIvTabNum.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
            mIvTabNum.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    /**
     * 设置底部点击事件监听
     *
     * @param listener OnBottomTabClickListener
     */
    public void setOnBottomTabClickListener(OnBottomTabClickListener listener) {
        // Only stored; no method of this class calls it.
        this.tabClickListener = listener;
    }

    /**
     * OnBottomTabClickListener:底部切换栏点击事件回调
     */
    public interface OnBottomTabClickListener {
        void onTabClick(int index, String tag);
    }
}
