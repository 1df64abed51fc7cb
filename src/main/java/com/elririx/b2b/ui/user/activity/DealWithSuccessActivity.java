/*
 * Shows a confirmation page after an after-sale request (type 1) or a logistics entry (type 2),
 * with the type choosing the title, message and image. The static starters put the type into the
 * launch bundle, handleExtras reads it back, and initData fills the views from it. Each button
 * press ends with close().
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.mall.activity.MainActivity;

public class DealWithSuccessActivity extends PyActivity {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.deal_with_img)
    ImageView mDealWithImg;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.hang_around_btn)
    StateButton mHangAroundBtn;
    @BindView(R.id.see_detail_btn)
    StateButton mSeeDetailBtn;

    /**
     * 1 for after-sale and 2 for logistics, as passed by the two static starters.
     */
    private int actionType;

    private String title;

    private String content;

    private int imageRes;

    public static void startAfterSale(Context context) {
        startWithType(context, 1);
    }

    public static void startLogisticsSuccess(Context context) {
        startWithType(context, 2);
    }

    /**
     * Stores the type under BUNDLE_TYPE, the key handleExtras reads.
     */
    private static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, DealWithSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
        actionType = savedInstanceState.getInt("BUNDLE_TYPE");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any other type leaves title and content null and imageRes 0, the field defaults.
        switch (actionType) {
            case 1:
                title = getString(R.string.apply_after_sale);
                content = getString(R.string.after_sale_hint);
                imageRes = R.drawable.ic_after_sale;
                break;
            case 2:
                title = getString(R.string.input_logistics);
                content = getString(R.string.input_logistics_success_tip);
                imageRes = R.drawable.ic_returns;
                break;
            default:
                break;
        }
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, ResourceUtils.getColor(R.color.black_2f2f2f), title, 0);
        mDealWithImg.setImageResource(imageRes);
        mContentTv.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_with_success;
    }

    @OnClick({R.id.hang_around_btn, R.id.see_detail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hang_around_btn:
                // The button labelled hang around goes to the main screen.
                MainActivity.launch(this, true);
                break;
            case R.id.see_detail_btn:
                // Only type 1 opens the after-sale list. For type 2 this button just closes the
                // page.
                if (actionType == 1) {
                    navigateTo(null, AfterSaleActivity.class);
                }
                break;
        }
        // Runs after either button, so the confirmation page closes whichever path was taken.
        close();
    }
}
