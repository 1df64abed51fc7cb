/*
 * Shows the user's avatar and enterprise name, and lets the user pick a new avatar or open the
 * password change screen. Taps go to onViewClicked, which passes avatar picking to the presenter.
 * The picker's result comes back through onActivityResult to handlePictureResult, which sends the
 * compressed image path to the presenter for upload. Each onResume reloads the avatar from the
 * account data and refreshes the enterprise name, so values changed elsewhere show when the user
 * returns.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.image.ImageConfig;
import com.example.m_core.image.ImageLoader;
import com.example.m_core.image.transform.CircleTransform;
import com.example.m_core.utils.ToastUtils;
import com.example.m_ui.CommonItem;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerPersonalInfoComponent;
import com.elririx.b2b.di.module.PersonalInfoModule;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.PersonalInfoContract;
import com.elririx.b2b.mvp.presenter.PersonalInfoPresenter;

import java.util.List;

/**
 * @description 个人信息界面
 */
public class PersonalInfoActivity extends PyActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.avatar_ll)
    LinearLayout mAvatarLl;
    @BindView(R.id.personal_header_img)
    ImageView mHeaderImg;
    @BindView(R.id.enterprise_name_item)
    CommonItem mEnterpriseNameItem;
    @BindView(R.id.login_password_item)
    CommonItem mLoginPasswordItem;

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(mToolbar, R.drawable.ic_black_left_arrow, mTitleTv, getString(R.string.personal_info), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHeaderImage();
        // trim removes surrounding spaces before display; the enterprise-name tap later shows this
        // trimmed text.
        mEnterpriseNameItem.setRightTvText(AccountManager.getEnterpriseName().trim());
    }

    @Override
    public void registerEventBus() {
        // Builds the component with this activity passed to the module, then injects this
        // activity, so injected members can be used only after this call.
        DaggerPersonalInfoComponent.builder().personalInfoModule(new PersonalInfoModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @OnClick({R.id.avatar_ll, R.id.enterprise_name_item, R.id.login_password_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_ll:
                mPresenter.chooseAvatar(this);
                break;
            case R.id.enterprise_name_item:
                // Repeats the item's right-hand text in a toast.
                ToastUtils.show(mEnterpriseNameItem.getRightTvText());
                break;
            case R.id.login_password_item:
                navigateTo(null, ChangePasswordActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only request code 188 is handled; any other
        // code falls through the switch with no effect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request code
                case 188:
                    handlePictureResult(data);
                    break;
            }
        }
    }

    private void handlePictureResult(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selected item is used, and only if it has a compressed path; a pick
        // without one is skipped with no message.
        if (selectList.size() > 0 && selectList.get(0) != null && selectList.get(0).getCompressPath() != null) {
            mPresenter.uploadAvatar(selectList.get(0).getCompressPath());
        }

    }

    @Override
    public void loadHeaderImage() {
        ImageLoader.getInstance().loadImage(this, AccountManager.getAvatarUrl(), mHeaderImg, new ImageConfig.Builder()
                .placeholder(R.drawable.ic_round_header).errorPic(R.drawable.ic_round_header)
                .transformation(new CircleTransform())
                .build());

        // The picker's cache directory is cleared after each load, so temporary picker files are
        // removed every time the avatar reloads, including on every onResume.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

}
