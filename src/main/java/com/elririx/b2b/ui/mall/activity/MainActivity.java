/*
 * Hosts the four bottom tabs (mall, classification, cart, user) as fragments in one container and
 * switches between them by showing one and hiding the one before. The tab indicator drives
 * switchTab, which keeps currentIndex in step; that index is saved with the instance state and
 * read back when the activity is recreated. A GO_TO_MALL flag that arrives with a new intent is
 * used in onResume to jump back to the first tab. Start-up also asks the presenter for a version
 * check, whose result comes back through showVersionUpdate. Back presses close the screen only on
 * a second press within two seconds.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.example.m_ui.alphaTabsIndicator.AlphaTabsIndicator;
import com.example.m_ui.alphaTabsIndicator.OnTabChangedListner;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.MainComponentBuilder;
import com.elririx.b2b.di.module.MainActivityModule;
import com.elririx.b2b.helper.VersionUpdateHelper;
import com.elririx.b2b.entity.VersionInfo;
import com.elririx.b2b.mvp.contract.MainContract;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.MainPresenter;
import com.elririx.b2b.ui.mall.fragment.CartFragment;
import com.elririx.b2b.ui.mall.fragment.ClassificationFragment;
import com.elririx.b2b.ui.mall.fragment.MallFragment;
import com.elririx.b2b.ui.mall.fragment.UserFragment;
import com.elririx.b2b.ui.user.activity.LoginActivity;

public class MainActivity extends PyActivity<MainPresenter> implements MainContract.MainView {
    /**
     * Bundle key under which currentIndex is saved and restored.
     */
    private static final String CURRENT_INDEX = "CURRENT_INDEX";
    /**
     * Intent extra asking the activity to return to the mall tab; read in onNewIntent.
     */
    private static final String GO_TO_MALL = "GO_TO_MALL";

    @BindView(R.id.mall_indicator)
    AlphaTabsIndicator mMallIndicator;

    /**
     * Fragments by tab position: 0 mall, 1 classification, 2 cart, 3 user, the same positions the
     * indicator reports to the listener in initTabs.
     */
    private BaseFragment[] tabFragments = new BaseFragment[4];
    /**
     * Position of the fragment now shown; switchTab needs it to know which fragment to hide.
     */
    private int currentIndex = 0;
    /**
     * Set from a new intent and cleared in onResume once the mall tab is selected, so each request
     * causes one jump.
     */
    private boolean goToMall = false;
    /**
     * Time of the last back press that did not close the screen; 0 means none yet, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime = 0;

    /**
     * ProductActivity's home action passes true here to come back to the mall tab.
     */
    public static void launch(Context context, boolean goToMall) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(GO_TO_MALL, goToMall);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // A missing extra reads as false, so a plain relaunch leaves the current tab alone.
            goToMall = intent.getBooleanExtra(GO_TO_MALL, false);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);

        if (outState != null) {
            // Uses the same key as onSaveInstanceState and initData; an absent key reads as 0, the
            // mall tab.
            currentIndex = outState.getInt(CURRENT_INDEX);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(CURRENT_INDEX, currentIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is reset after use so later resumes, such as returning from another screen,
        // keep the tab the user chose.
        if (goToMall) {
            mMallIndicator.setTabCurrenItem(0);
            goToMall = false;
        }
    }

    @Override
    public void registerEventBus() {
        // Builds this screen's dependency component from the app-wide component and injects this
        // activity's members.
        MainComponentBuilder.builder()
                .mainActivityModule(new MainActivityModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is kept if the key is absent.
            currentIndex = savedInstanceState.getInt(CURRENT_INDEX, currentIndex);
        }

        // The fragments must exist before initTabs installs the listener that switches between
        // them.
        initTabFragments();

        presenter.checkVersion();

        initTabs();
    }

    /**
     * If the fragment manager already holds a MallFragment because the activity was recreated, the
     * four existing fragments are looked up and reused rather than a second set being added.
     * Otherwise all four are created and added to the container in one call, with the 0 argument
     * pointing at the mall fragment's position.
     */
    private void initTabFragments() {
        MallFragment mallFragment = findFragment(MallFragment.class);

        if (mallFragment == null) {
            tabFragments[0] = MallFragment.newInstance();
            tabFragments[1] = ClassificationFragment.newInstance();
            tabFragments[2] = CartFragment.newInstance(false);
            tabFragments[3] = UserFragment.newInstance();

            loadMultipleRootFragments(R.id.container_fl, 0, tabFragments[0], tabFragments[1], tabFragments[2], tabFragments[3]);
        } else {
            tabFragments[0] = mallFragment;
            tabFragments[1] = findFragment(ClassificationFragment.class);
            tabFragments[2] = findFragment(CartFragment.class);
            tabFragments[3] = findFragment(UserFragment.class);
        }
    }

    private void initTabs() {
        mMallIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int position) {
                // Cart and user tabs require a logged-in account
                if ((position == 2 || position == 3) && !AccountManager.isLogin()) {
                    // Instead of switching, opens login and moves the indicator back to
                    // currentIndex, so the highlighted tab still matches the fragment that stays
                    // shown.
                    navigateTo(null, LoginActivity.class);
                    mMallIndicator.setTabCurrenItem(currentIndex);
                } else {
                    switchTab(position);
                }
            }
        });
    }

    private void switchTab(int index) {
        // The old fragment is hidden before currentIndex changes. For example, going from tab 0 to
        // 1 shows tabFragments[1], hides tabFragments[0], then sets currentIndex to 1.
        showHideFragment(tabFragments[index], tabFragments[currentIndex]);
        currentIndex = index;
    }

    public void selectMallTab() {
        mMallIndicator.setTabCurrenItem(0);
    }

    @Override
    public void handleBackPress() {
        // Example: a press at 10000 ms stores the time and shows the hint; a press at 11500 ms is
        // 1500 ms later, under 2000, so the screen closes; a press at 12500 ms would show the hint
        // again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            close();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            showToast(getString(R.string.press_again_to_exit_hint));
        }
    }

    @Override
    public void showVersionUpdate(VersionInfo versionInfo) {
        // The dialog is shown through this activity's support fragment manager.
        VersionUpdateHelper.showUpdateDialog(versionInfo, this, getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
