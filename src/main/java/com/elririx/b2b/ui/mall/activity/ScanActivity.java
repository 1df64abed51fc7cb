/*
 * Scans barcodes with the camera and opens the matching product. The text of a decoded code goes
 * to ScanPresenter.queryBarcode. The presenter answers through the ScanContract.View methods,
 * either openProduct with an id or resumeScan, and both restart the preview after mResumeDelay so
 * scanning goes on. initViews binds the views, creates the loading dialog and injects the
 * presenter, all before any decode can reach mPresenter.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.m_core.utils.ToastUtils;
import com.example.m_core.utils.zxing.BaseCaptureActivity;
import com.google.zxing.Result;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerScanComponent;
import com.elririx.b2b.di.module.ScanModule;
import com.elririx.b2b.dialog.LoadingDialog;
import com.elririx.b2b.mvp.contract.ScanContract;
import com.elririx.b2b.mvp.presenter.ScanPresenter;

import javax.inject.Inject;

public class ScanActivity extends BaseCaptureActivity implements ScanContract.View {

    @Inject
    ScanPresenter mPresenter;

    @BindView(R.id.back_img)
    ImageView mBackImg;

    /**
     * The same pause is passed to restartPreviewAfterDelay after a found product and after
     * resumeScan, so both outcomes wait equally.
     */
    private final long mResumeDelay = 2;
    private LoadingDialog mLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public int getSurfaceViewId() {
        return R.id.surface_view;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinder_view;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog(this);

        // Injection comes after ButterKnife.bind and the dialog, and fills mPresenter from a
        // component built with a ScanModule given this activity.
        DaggerScanComponent.builder()
                .scanModule(new ScanModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void handleDecodeResult(Result result, Bitmap barcode) {
        mPresenter.queryBarcode(result.getText());
    }

    @Override
    public void openProduct(int productId) {
        ProductActivity.launch(this, productId);
        // The preview restarts after the launch as well, not only on resumeScan, so a later return
        // finds the scanner running.
        restartPreviewAfterDelay(mResumeDelay);
    }

    @Override
    public void resumeScan() {
        restartPreviewAfterDelay(mResumeDelay);
    }

    @Override
    public void onPreviewStart() {

    }

    @Override
    public void onPreviewStop() {

    }

    @Override
    public void onCameraOpen() {

    }

    @Override
    public void onCameraClose() {

    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated showLoading or hideLoading calls do nothing.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        // Dismissing here keeps a loading dialog from staying attached to an activity that is no
        // longer visible.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void navigateTo(Bundle params, Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        // Extras are added only when params is non-null, so navigateTo(null, X) opens X with no
        // extras.
        if (null != params) {
            intent.putExtras(params);
        }
        startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }
}
