/*
 * Base activity for screens that bind views with ButterKnife, hold a presenter and a loading
 * dialog, and can wrap their layout in a MultiStateView. initViews binds views, builds the dialog
 * and then calls the registerEventBus hook. inflateContentView either returns the subclass layout
 * or nests it in a frame that adds a toolbar strip, a divider and a footer. Subclasses change this
 * through the useStateView, hasDivider and hasFooter overrides. The state setters and show methods
 * do nothing while useStateView is false, and onRetry is the hook the error page's retry button
 * reaches.
 */
package com.elririx.b2b.mvp.base;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.m_core.mvp.base.BasePresenter;
import com.example.m_core.ui.activity.BaseActivity;
import com.example.m_ui.MultiStateView;
import com.elririx.b2b.R;
import com.elririx.b2b.dialog.LoadingDialog;

public abstract class PyActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;
    public LoadingDialog loadingDialog;
    /**
     * toolBarLayout, footerLayout and stateView are assigned only in wrapWithStateView, so they
     * stay null unless useStateView returns true.
     */
    public FrameLayout toolBarLayout, footerLayout;
    public MultiStateView stateView;

    private View dividerView;

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // Called last, after views are bound and the dialog exists, so an override can already use
        // both.
        registerEventBus();
    }

    /**
     * 设置标题文本
     */
    public void setupToolbar(Toolbar toolbar,
                             @DrawableRes int navigationIcon,
                             TextView titleTv,
                             String title,
                             @ColorInt int backgroundColor) {
        // Passes 0 as the title color, which the full overload treats as keeping the TextView's
        // current color.
        setupToolbar(toolbar, navigationIcon, titleTv, 0, title, backgroundColor);
    }

    /**
     * 设置工具栏标题文本
     */
    public void setupToolbar(Toolbar toolbar,
                             @DrawableRes int navigationIcon,
                             TextView titleTv,
                             int titleColor,
                             String title,
                             @ColorInt int backgroundColor) {
        // -1 leaves the toolbar's existing navigation icon in place.
        if (navigationIcon != -1) {
            toolbar.setNavigationIcon(navigationIcon);
        }

        // 0 means no change, so this overload cannot set a fully transparent title color.
        if (titleColor != 0) {
            titleTv.setTextColor(titleColor);
        }

        toolbar.setBackgroundColor(backgroundColor);

        titleTv.setText(title);

        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the up-button and title settings below.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Turns off the action bar's own title so only titleTv shows the text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * 子类在此完成依赖注入等初始化
     */
    public void registerEventBus() {}

    @Override
    public View inflateContentView() {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied at
        // this point.
        View layout = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        if (useStateView()) {
            layout = wrapWithStateView(layout);
        }
        return layout;
    }

    private View wrapWithStateView(View layout) {
        // rootView holds the toolbar frame, the divider, the state view and the footer, and the
        // subclass layout becomes the state view's content state.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_py_state, null, false);
        toolBarLayout = rootView.findViewById(R.id.tool_bar_fl);
        dividerView = rootView.findViewById(R.id.divider_view);
        stateView = rootView.findViewById(R.id.state_view);
        footerLayout =  rootView.findViewById(R.id.footer_fl);

        // With hasDivider false both the toolbar frame and the divider are hidden, so a subclass
        // that puts a toolbar into toolBarLayout must also return true from hasDivider.
        if (!hasDivider()) {
            toolBarLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        if (!hasFooter()) {
            footerLayout.setVisibility(View.GONE);
        }

        // These setters check useStateView again, which is true here because this method only runs
        // when it is.
        setStateContentView(layout);
        setLoadingLayout(R.layout.state_loading_view);
        setErrorLayout(R.layout.state_error_view);
        // The error layout must be registered before this line, since getView(1) fetches the
        // error-state view to attach the retry click, and that layout must contain
        // error_retry_img.
        stateView.getView(1)
                .findViewById(R.id.error_retry_img)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches back to the content state before onRetry, so a reload that fails can
                // move to the error state again.
                showStateContent();
                onRetry();
            }
        });

        return rootView;
    }

    public boolean useStateView() {
        return false;
    }

    // 状态值: 0 内容, 1 错误, 2 空, 3 加载中
    public void setStateContentView(View view) {
        // Each state call is guarded because stateView is null when useStateView is false.
        if (useStateView()) {
            stateView.setViewForState(view, 0);
        }
    }

    public void setLoadingLayout(@LayoutRes int layoutResId) {
        if (useStateView()) {
            stateView.setViewForState(layoutResId, 3);
        }
    }

    public void setEmptyLayout(@LayoutRes int layoutResId) {
        if (useStateView()) {
            stateView.setViewForState(layoutResId, 2);
        }
    }

    public void setErrorLayout(@LayoutRes int layoutResId) {
        if (useStateView()) {
            stateView.setViewForState(layoutResId, 1);
        }
    }

    @Override
    public void showStateContent() {
        if (useStateView()) {
            stateView.setViewState(0);
        }
    }

    @Override
    public void showStateLoading() {
        if (useStateView()) {
            stateView.setViewState(3);
        }
    }

    @Override
    public void showStateEmpty() {
        if (useStateView()) {
            stateView.setViewState(2);
        }
    }

    @Override
    public void showStateError() {
        if (useStateView()) {
            stateView.setViewState(1);
        }
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 重新加载数据，错误页点击重试时调用
     */
    public void onRetry() {}

    @Override
    protected void onStop() {
        // Dismissed before super.onStop so the dialog is not left showing over a stopped activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter's view before teardown, and a null presenter, as in subclasses
        // that never set one, is skipped.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * These defaults keep the toolbar frame, divider and footer hidden whenever the state view is
     * in use.
     */
    public boolean hasDivider() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }
}
