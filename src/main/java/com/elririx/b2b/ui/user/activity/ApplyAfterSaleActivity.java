/*
 * Collects a written reason and up to eight uploaded images for an after-sale request on one order
 * item, then hands them to the presenter on submit. Picture results come back through
 * onActivityResult, and only the first compressed picture is passed to presenter.uploadImage.
 * onImageUploaded then either appends the returned URL to images or overwrites the one at
 * selectedPosition, depending on the isAdd flag saved when the upload was requested. The images
 * list is what the grid adapter is refreshed from, and the same list is sent with the reason.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_ui.NGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ImageUploadAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.ApplyAfterSaleComponent;
import com.elririx.b2b.di.module.ApplyAfterSaleModule;
import com.elririx.b2b.dialog.ImageSelectorDialog;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.contract.ApplyAfterSaleContract;
import com.elririx.b2b.mvp.presenter.ApplyAfterSalePresenter;
import com.elririx.b2b.utils.TextStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleActivity extends PyActivity<ApplyAfterSalePresenter>
        implements ApplyAfterSaleContract.ApplyAfterSaleContractView {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.divider_view)
    View mDividerView;
    @BindView(R.id.apply_after_sale_name_tv)
    TextView mAfterSaleNameTv;
    @BindView(R.id.apply_after_sale_edit)
    EditText mAfterSaleEdit;
    @BindView(R.id.apply_after_sale_gv)
    NGridView mAfterSaleGv;
    @BindView(R.id.submit_apply_tv)
    TextView mSubmitApplyTv;
    /**
     * Read from the launch bundle in handleExtras and sent unchanged with the submission.
     */
    private int orderItemId;
    private ImageUploadAdapter imageAdapter;
    private ImageSelectorDialog selectorDialog;
    /**
     * Uploaded image URLs in grid order. Positions here match adapter positions, so
     * selectedPosition indexes both.
     */
    private List<String> images = new ArrayList<>();
    /**
     * True when the pending upload should be appended, false when it should replace the image at
     * selectedPosition. Written in handlePictureResult and read when the URL arrives.
     */
    private boolean isAdd = true;
    /**
     * Grid position of the image last tapped, used by delete and by a replacing upload.
     */
    private int selectedPosition;

    /**
     * Puts the id under BUNDLE_ORDER_ITEM_ID, the same key handleExtras reads back.
     */
    public static void start(Context context, int orderItemId) {
        Intent intent = new Intent(context, ApplyAfterSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_ORDER_ITEM_ID", orderItemId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        orderItemId = bundle.getInt("BUNDLE_ORDER_ITEM_ID");
    }

    @Override
    public void initData(Bundle bundle) {
        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, getString(R.string.apply_after_sale), -1);
        mAfterSaleNameTv.setText(TextStyleUtils.format(getString(R.string.write_refund_reason)));
        // The dialog and adapter must exist before initListener, which attaches listeners to both.
        selectorDialog = ImageSelectorDialog.newInstance();
        imageAdapter = new ImageUploadAdapter(this);
        mAfterSaleGv.setAdapter(imageAdapter);
        initListener();

    }

    private void initListener() {
        mAfterSaleGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Below 8 images the last cell is the "add" cell
                if (imageAdapter.getImageCount() < 8) {
                    // With 3 images, positions 0 to 2 open the reselect/delete dialog and position
                    // 3, the add cell, starts picking a new image.
                    if (position == imageAdapter.getImageCount()) {
                        presenter.selectImage(ApplyAfterSaleActivity.this);
                    } else {
                        selectorDialog.show(getSupportFragmentManager(), "SELECTOR_DIALOG");
                        selectedPosition = position;
                    }
                } else {
                    // With eight or more images every position is an existing image.
                    selectorDialog.show(getSupportFragmentManager(), "SELECTOR_DIALOG");
                    selectedPosition = position;
                }
            }
        });
        selectorDialog.setListener(new ImageSelectorDialog.OnSelectorClickListener() {
            @Override
            public void onReselect() {
                presenter.reselectImage(ApplyAfterSaleActivity.this);
                selectorDialog.dismiss();
            }

            @Override
            public void onDelete() {
                // Removes by index, using the position stored when the dialog was opened for that
                // cell.
                images.remove(selectedPosition);
                imageAdapter.setData(images);
                imageAdapter.notifyDataSetChanged();
                selectorDialog.dismiss();
            }
        });
    }

    @Override
    public void registerEventBus() {
        ApplyAfterSaleComponent.builder().applyAfterSaleModule(new ApplyAfterSaleModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @OnClick({R.id.submit_apply_tv})
    public void onViewClicked() {
        // The reason text is sent untrimmed, together with the current URL list.
        presenter.applyAfterSale(orderItemId, mAfterSaleEdit.getText().toString(), images);
    }

    @Override
    public void onImageUploaded(String url) {
        if (isAdd) {
            images.add(url);
        } else {
            images.set(selectedPosition, url);
        }
        imageAdapter.setData(images);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onApplySuccess() {
        DealWithSuccessActivity.startAfterSale(this);
        close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and unknown request codes fall through the
        // switch.
        if (resultCode == RESULT_OK) {
            // 111 replaces the selected image, 222 adds a new one
            switch (requestCode) {
                case 111:
                    handlePictureResult(data, false);
                    break;
                case 222:
                    handlePictureResult(data, true);
                    break;
            }

        }
    }

    private void handlePictureResult(Intent data, boolean isAdd) {
        // This local list shadows the images field and holds picker results, not URLs.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // When the list is empty or the first item has no compressed path, nothing is uploaded and
        // isAdd keeps its previous value.
        if (images.size() > 0 && images.get(0) != null && images.get(0).getCompressPath() != null) {
            presenter.uploadImage(images.get(0).getCompressPath());
            // Stored on the field so onImageUploaded knows where to place the returned URL.
            this.isAdd = isAdd;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }
}
