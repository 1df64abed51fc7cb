/*
 * Shows a product list for the category given in the extras. BUNDLE_NAME becomes the toolbar
 * title, and BUNDLE_ID goes to a FilterFragment in the content area. A FilterDrawerFragment sits
 * in the right-hand drawer. Sort taps on the tab indicator write an order type and direction into
 * one shared Filter and pass it to the content fragment, while the filter tab opens the drawer.
 * applyFilter and closeDrawer let other code push a price filter to the content fragment and close
 * the drawer.
 */
package com.elririx.b2b.ui.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.FilterTabAdapter;
import com.elririx.b2b.entity.Filter;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.mall.fragment.FilterDrawerFragment;
import com.elririx.b2b.ui.mall.fragment.FilterFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FilterActivity extends PyActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.drawer_fl)
    FrameLayout mDrawerFl;

    private int filterId;
    private String filterName;

    private FilterFragment filterFragment;
    private CommonNavigator navigator;
    private FilterTabAdapter tabAdapter;
    /**
     * A single instance is changed and passed again for each sort, so fields set elsewhere stay on
     * it unless overwritten.
     */
    private Filter filter = new Filter();

    /**
     * Order type codes written into filter.orderType by the sort callbacks.
     */
    private final int sortTypeSales = 1;
    private final int sortTypePrice = 2;
    private final int sortTypeNew = 3;
    private final int sortTypeCredit = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Bundle.getInt yields 0 if BUNDLE_ID is absent.
        filterId = extras.getInt("BUNDLE_ID");
        filterName = extras.getString("BUNDLE_NAME");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // setupNavigator must come before setupListeners, which uses tabAdapter.
        // setupFilterFragment must come before any sort callback, which uses filterFragment.
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, filterName, Color.WHITE);

        setupDrawer();

        setupNavigator();

        setupFilterFragment();

        setupDrawerFragment();

        setupListeners();
    }

    private void setupDrawer() {
        mDrawerLayout.setScrimColor(ResourceUtils.getColor(R.color.black_32));
        // Locked closed so the drawer cannot be swiped open; onFilterClick is the way in.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void setupNavigator() {
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        tabAdapter = new FilterTabAdapter();
        navigator.setAdapter(tabAdapter);
        mIndicator.setNavigator(navigator);
    }

    private void setupFilterFragment() {
        // Reuses a fragment the system restored after recreation, instead of adding a second copy
        // on top.
        filterFragment = findFragment(FilterFragment.class);
        if (filterFragment == null) {
            filterFragment = FilterFragment.newInstance(filterId);
            addFragment(R.id.content_fl, filterFragment);
        }
    }

    private void setupDrawerFragment() {
        FilterDrawerFragment filterDrawerFragment = findFragment(FilterDrawerFragment.class);
        if (filterDrawerFragment == null) {
            filterDrawerFragment = FilterDrawerFragment.newInstance();
            addFragment(R.id.drawer_fl, filterDrawerFragment);
        }
    }

    private void setupListeners() {
        tabAdapter.setOnTabClickListener(new FilterTabAdapter.OnTabClickListener() {

            @Override
            public void onTabSelected(int position) {
                // Guarded because onDestroy clears navigator.
                if (navigator != null) {
                    navigator.a(position);
                }
            }

            @Override
            public void onNewSort(int direction) {
                // For example, a tap on the new tab with direction 1 leaves orderType 3 and
                // direction 1 in filter before it is handed over.
                filter.orderType = sortTypeNew;
                filter.direction = direction;
                filterFragment.applySortFilter(filter);
            }

            @Override
            public void onSalesSort(int direction) {
                filter.orderType = sortTypeSales;
                filter.direction = direction;
                filterFragment.applySortFilter(filter);
            }

            @Override
            public void onFilterClick() {
                mDrawerLayout.openDrawer(GravityCompat.END);
            }
        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so the user can swipe the drawer shut or tap the scrim.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Locked again so it cannot be swiped open until the next filter click.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 将筛选条件交给内容Fragment
     */
    public void applyFilter(Filter filter) {
        filterFragment.applyPriceFilter(filter);
    }

    /**
     * 关闭右侧的筛选栏
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy; the tab callback checks for null before using it.
        navigator = null;
        super.onDestroy();
    }
}
