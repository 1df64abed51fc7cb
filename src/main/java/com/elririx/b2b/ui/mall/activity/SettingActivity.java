/*
 * Builds the settings screen: a toolbar, a list of setting items and a log-out button. Taps on
 * list items are handled by their position: three of them open web pages, one opens the feedback
 * screen and one asks the presenter to check for a new version. The version answer comes back
 * through showVersionInfo, which hands it to VersionUpdateHelper. The list adapter is injected in
 * registerEventBus, and initData dereferences it, so the injection has to run before initData.
 */
package com.elririx.b2b.ui.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.base.recycler.BaseRecyclerAdapter;
import com.example.m_core.base.recycler.RecyclerHelper;
import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.SettingAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.common.AccountManager;
import com.elririx.b2b.common.UrlConstants;
import com.elririx.b2b.di.component.SettingComponent;
import com.elririx.b2b.di.module.SettingModule;
import com.elririx.b2b.entity.SettingItem;
import com.elririx.b2b.entity.VersionInfo;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.SettingContract;
import com.elririx.b2b.mvp.presenter.SettingPresenter;
import com.elririx.b2b.util.VersionUpdateHelper;

public class SettingActivity extends PyActivity<SettingPresenter> implements SettingContract.SettingView {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.setting_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.setting_log_out_tv)
    TextView mLogOutTv;

    /**
     * Set by the injection in registerEventBus. This class never supplies the adapter's items; it
     * only attaches the adapter and listens for clicks.
     */
    @Inject
    SettingAdapter settingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, ResourceUtils.getString(R.string.setting), -1);
        // Attaches the injected adapter to the recycler view. The built helper is not kept, so the
        // call matters only for its effect on the view.
        new RecyclerHelper.Builder()
                .setContext(this)
                .setRecyclerView(mRecyclerView)
                .setAdapter(settingAdapter)
                .build();
        initSettingItems();
    }

    private void initSettingItems() {
        // The listener must be attached after the adapter exists, which is why this runs at the
        // end of initData.
        settingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SettingItem>() {
            @Override
            public void onItemClick(View parentView, SettingItem settingItem, int position) {
                // Actions are chosen by list position and the clicked SettingItem is ignored, so
                // the adapter's item order must match these cases. For example, moving the update
                // item from index 4 to index 3 would make it open the about page. Any position
                // above 4 does nothing.
                switch (position) {
                    case 0://帮助中心
                        SettingActivity.this.openWebPage(SettingActivity.this.getString(R.string.help_center), UrlConstants.HELP_CENTER_URL);
                        break;

                    case 1://反馈
                        SettingActivity.this.navigateTo(null, FeedbackActivity.class);
                        break;

                    case 2://用户协议
                        SettingActivity.this.openWebPage(SettingActivity.this.getString(R.string.user_protocol), UrlConstants.USER_PROTOCOL_URL);
                        break;

                    case 3://关于我们
                        SettingActivity.this.openWebPage(SettingActivity.this.getString(R.string.about_us), UrlConstants.ABOUT_US_URL);
                        break;

                    case 4://软件更新
                        // The presenter is the only path to a version check here; this view
                        // receives its data later through showVersionInfo.
                        SettingActivity.this.presenter.checkVersion();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openWebPage(String title, String url) {
        WebViewActivity.start(this, title, url, false);
    }

    @OnClick(R.id.setting_log_out_tv)
    public void onViewClicked() {
        // Account state is cleared first, so MainActivity is started only after the logout.
        // finish() then removes this screen, so pressing back cannot return to settings.
        AccountManager.logout();
        MainActivity.launch(this, true);
        finish();
    }

    @Override
    public void registerEventBus() {
        // Builds the screen's component from a module holding this view plus the application
        // component, then injects this activity, which fills settingAdapter.
        SettingComponent.builder().settingModule(new SettingModule(this)).appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void showVersionInfo(VersionInfo versionInfo) {
        // The fragment manager is passed so the helper can show its own UI for the version result.
        VersionUpdateHelper.handleVersionInfo(versionInfo, this, getSupportFragmentManager());
    }
}
