/*
 * Confirmation screen shown after a credits exchange. It sets up a white toolbar with a back arrow
 * and title, and its finish button just closes the page.
 */
package com.elririx.b2b.ui.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;

public class ExchangeSuccessActivity extends PyActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv,
                ResourceUtils.getColor(R.color.black_2f2f2f), getString(R.string.credits_exchange), Color.WHITE);
    }

    /**
     * Bound to exchange_finish_tv by the binding class, which wraps it in a debounced click
     * listener.
     */
    @OnClick({R.id.exchange_finish_tv})
    public void onViewClicked() {
        finishPage();
    }

}
