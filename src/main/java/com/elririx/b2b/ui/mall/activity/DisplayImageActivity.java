/*
 * Full-screen pager over a list of image URLs with a position counter such as 2/5. start packs the
 * URLs into the intent's extras under BUNDLE_URLS, and handleExtras reads them back. initData then
 * sets up the toolbar, the counter and the pager, whose page changes keep the counter in step.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_ui.PhotoViewPager;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ImagePagerAdapter;
import com.elririx.b2b.mvp.base.PyActivity;

import java.util.ArrayList;

public class DisplayImageActivity extends PyActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.view_pager)
    PhotoViewPager mViewPager;
    @BindView(R.id.number_tv)
    TextView mNumberTv;
    private ArrayList<String> urls;
    /**
     * One-based, unlike the pager's zero-based page index.
     */
    private int currentPage = 1;

    public static void start(Context context, ArrayList<String> strings) {
        Intent intent = new Intent(context, DisplayImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("BUNDLE_URLS", strings);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
        // Reads the same key that start writes, and urls must be set before initData, since
        // updateNumber and the adapter both use it.
        urls = savedInstanceState.getStringArrayList("BUNDLE_URLS");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The counter is set before the pager exists, showing 1 over the list's size.
        updateNumber(currentPage);
        initViewPager();
    }

    private void initToolbar() {
        mToolBar.setNavigationIcon(R.drawable.ic_black_left_arrow);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void updateNumber(int position) {
        mNumberTv.setText(position + "/" + urls.size());
    }

    private void initViewPager() {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, urls);
        mViewPager.setAdapter(imagePagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Converts the zero-based index, so selecting index 2 of 5 images shows 3/5.
                updateNumber(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_image;
    }

}
