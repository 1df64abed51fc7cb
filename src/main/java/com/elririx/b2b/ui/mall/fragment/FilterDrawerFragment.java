/*
 * Holds a price-range filter in a drawer: the reset button clears both fields and applies the now
 * empty range, while confirm applies the entered range and asks the host FilterActivity to close
 * the drawer. Each apply is made by calling the host activity captured in onAttach.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elririx.b2b.R;
import com.elririx.b2b.entity.Filter;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.ui.mall.activity.FilterActivity;

/**
 * 过滤器
 */

public class FilterDrawerFragment extends BaseFragment {

    @BindView(R.id.min_price_edit)
    EditText mMinPriceEidt;
    @BindView(R.id.max_price_edit)
    EditText mMaxPriceEdit;

    /**
     * Set only when attached to a FilterActivity; both buttons call through it.
     */
    private FilterActivity activity;
    /**
     * One instance reused: each apply overwrites its fields and passes the same object again.
     */
    private Filter filter = new Filter();

    public static FilterDrawerFragment newInstance() {
        Bundle args = new Bundle();
        FilterDrawerFragment fragment = new FilterDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterActivity) {
            activity = (FilterActivity) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_drawer;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.reset_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn:
                mMinPriceEidt.setText("");
                mMaxPriceEdit.setText("");
                // Reset applies the cleared range at once but leaves the drawer open.
                applyFilter();
                break;
            case R.id.confirm_btn:
                applyFilter();
                activity.closeDrawer();
                break;
        }
    }

    private void applyFilter() {
        // 获取数据
        filter.mMin = mMinPriceEidt.getText().toString();
        // Min and max are kept as raw text with no parsing, so an empty field passes an empty
        // string.
        filter.mMax = mMaxPriceEdit.getText().toString();
        activity.applyFilter(filter);
    }
}
