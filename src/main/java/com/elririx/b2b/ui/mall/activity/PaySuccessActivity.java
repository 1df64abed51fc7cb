/*
 * Shows a single confirmation message after payment: launch puts the text into the extras,
 * handleExtras reads it, and initData sets up the toolbar and displays it. PayActivity opens it
 * with either the payment-success or the submit-success text, and the return button simply closes
 * this screen.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;

public class PaySuccessActivity extends PyActivity {
    /**
     * Extra key for the message text shown on screen.
     */
    private static final String BUNDLE_CONTENT = "BUNDLE_CONTENT";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.success_content_tv)
    TextView mSuccessContentTv;
    @BindView(R.id.return_home_btn)
    StateButton mFinishBtn;

    private String content;

    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CONTENT, content);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        super.handleExtras(extras);

        // A missing extra leaves content null, so the text view is set to null text.
        content = extras.getString(BUNDLE_CONTENT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Toolbar with a white back arrow and title on the primary colour, as in PayActivity.
        setupToolbar(mToolBar, R.drawable.ic_white_left_arrow, mTitleTv, -1, getString(R.string.pay), ResourceUtils.getColor(R.color.primaryColor));
        mSuccessContentTv.setText(content);
    }

    @OnClick(R.id.return_home_btn)
    public void onViewClicked() {
        // Only this screen is closed; PayActivity has already closed itself after launching it.
        close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
