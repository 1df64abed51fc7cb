/*
 * Shows the user's orders on five tabs and opens on the tab the caller chose. Each tab holds an
 * OrderListFragment created with its own status value. start passes a tab index as an extra, and
 * handleExtras reads it into currentIndex. initData builds the fragments and titles, hands both to
 * one pager adapter, selects that index and links the tab bar to the pager.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.adapter.TabPagerAdapter;
import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.user.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 所有订单以及待付款、待发货、待收货, 已完成
 */
public class OrdersActivity extends PyActivity {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.order_tl)
    TabLayout mOrderTl;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private int currentIndex;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * currentIndex is a position in the tab list, from 0 for the all-orders tab to 4 for the last
     * tab; it is not the status value passed to the fragments.
     */
    public static void start(Context context, int currentIndex) {
        Intent intent = new Intent(context, OrdersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_INDEX", currentIndex);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, which selects the first tab.
        currentIndex = extras.getInt("BUNDLE_INDEX");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(mToolbar, R.drawable.ic_white_left_arrow, mTitleTv,
                -1, getString(R.string.my_order), ResourceUtils.getColor(R.color.primaryColor));

        // -1 goes with the "all" tab and 1 to 4 with the four status tabs. The adapter pairs
        // fragments and titles by position, so both lists must keep the same order and length.
        Fragment frgAll = OrderListFragment.newInstance(-1);
        Fragment frgObligation = OrderListFragment.newInstance(1);
        Fragment frgWaitForShipment = OrderListFragment.newInstance(2);
        Fragment frgWaitToReceive = OrderListFragment.newInstance(3);
        Fragment frgFinished = OrderListFragment.newInstance(4);

        fragmentList.add(frgAll);
        fragmentList.add(frgObligation);
        fragmentList.add(frgWaitForShipment);
        fragmentList.add(frgWaitToReceive);
        fragmentList.add(frgFinished);

        titleList.add(getString(R.string.all));
        titleList.add(getString(R.string.wait_for_obligation));
        titleList.add(getString(R.string.wait_for_shipment));
        titleList.add(getString(R.string.wait_to_take));
        titleList.add(getString(R.string.had_finish));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // The page is set before setupWithViewPager, so the tab bar starts on the selected tab.
        mViewPager.setCurrentItem(currentIndex);
        mOrderTl.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders;
    }
}
