/*
 * Shows a result screen whose toolbar title and message text are passed in through start and read
 * back from the extras in handleExtras. Its one button launches MainActivity.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;

public class SuccessActivity extends PyActivity {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.success_content_tv)
    TextView mSuccessContentTv;
    @BindView(R.id.return_home_btn)
    StateButton mReturnHomeBtn;

    /**
     * Both fields are null when the screen is opened without the matching extras, because
     * getString has no default here.
     */
    private String title;
    private String content;

    /**
     * The only shown way in; the two keys here must match the ones handleExtras reads.
     */
    public static void start(Context context, String title, String content) {
        Intent starter = new Intent(context, SuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_CONTENT", content);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void handleExtras(Bundle extras) {
        title = extras.getString("BUNDLE_TITLE");
        content = extras.getString("BUNDLE_CONTENT");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The caller's title becomes the toolbar title, so each caller decides what the screen is
        // called.
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, title, 0);
        mSuccessContentTv.setText(content);
    }

    @OnClick({R.id.return_home_btn})
    public void onViewClicked() {
        // Only MainActivity is launched here; the button does not finish this activity.
        MainActivity.launch(this, true);
    }
}
