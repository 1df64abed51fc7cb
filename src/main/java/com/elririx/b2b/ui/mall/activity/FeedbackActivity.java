/*
 * Feedback form where the user writes text and attaches images shown in a grid. Each picked image
 * is uploaded through the presenter, and the path it returns enters imagePaths, which is both the
 * grid's data and what submit sends. Grid taps either open the picker on the slot after the last
 * image or open a selector dialog for an existing image, which can start the camera or delete.
 * onActivityResult sets replaceMode and starts the upload, and the presenter's addImagePath
 * callback then appends or overwrites at selectedIndex. A successful submit opens SuccessActivity.
 */
package com.elririx.b2b.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.NGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.FeedbackImageAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerFeedbackComponent;
import com.elririx.b2b.di.module.FeedbackModule;
import com.elririx.b2b.util.PriceFormatter;
import com.elririx.b2b.dialog.SelectorDialog;
import com.elririx.b2b.mvp.contract.FeedbackContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.FeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends PyActivity<FeedbackPresenter>
        implements FeedbackContract.View {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.feedback_name_tv)
    TextView mFeedbackNameTv;
    @BindView(R.id.feedback_edit)
    EditText mFeedbackEdit;
    @BindView(R.id.feedback_gv)
    NGridView mFeedbackGv;
    @BindView(R.id.submit_feedback_tv)
    TextView mSubmitFeedbackTv;

    /**
     * The same list instance is handed to the adapter after every change, so edits made here are
     * what the grid shows after notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();
    private FeedbackImageAdapter imageAdapter;
    private SelectorDialog selectorDialog;
    /**
     * Grid position of the image last tapped; read later by onDelete and by the overwrite branch
     * of addImagePath.
     */
    private int selectedIndex;
    /**
     * When true, the next uploaded path is appended; when false, it overwrites the entry at
     * selectedIndex.
     */
    private boolean replaceMode = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupToolbar(mToolBar, R.drawable.ic_black_left_arrow, mTitleTv, getString(R.string.suggestion_feedback), Color.WHITE);
        mFeedbackNameTv.setText(PriceFormatter.format(getString(R.string.suggestion_feedback)));

        // The dialog is created before setupListeners, which attaches its listener.
        selectorDialog = SelectorDialog.newInstance();
        imageAdapter = new FeedbackImageAdapter(this);
        mFeedbackGv.setAdapter(imageAdapter);

        setupListeners();
    }

    private void setupListeners() {
        mFeedbackGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Below 8 items, a position equal to the count is the slot after the last image.
                // For example, with a count of 3, tapping position 3 opens the picker and
                // positions 0 to 2 open the dialog. At 8 or more items, every tap goes to the
                // dialog.
                if (imageAdapter.getItemCount() < 8) {
                    if (position == imageAdapter.getItemCount()) {
                        presenter.openPicker(FeedbackActivity.this);
                    } else {
                        selectorDialog.show(getSupportFragmentManager(), "SELECTOR_DIALOG");
                        // Recording the index after show is enough, since the dialog's callbacks
                        // only run on a later user action.
                        selectedIndex = position;
                    }
                } else {
                    selectorDialog.show(getSupportFragmentManager(), "SELECTOR_DIALOG");
                    selectedIndex = position;
                }
            }
        });

        selectorDialog.setListener(new SelectorDialog.SelectorDialogListener() {
            @Override
            public void onChoose() {
                presenter.openCamera(FeedbackActivity.this);
                selectorDialog.dismiss();
            }

            @Override
            public void onDelete() {
                // Removes by the recorded index, then gives the adapter the same list again and
                // redraws.
                imagePaths.remove(selectedIndex);
                imageAdapter.setData(imagePaths);
                imageAdapter.notifyDataSetChanged();
                selectorDialog.dismiss();
            }
        });
    }

    @Override
    public void registerEventBus() {
        DaggerFeedbackComponent.builder()
                .feedbackModule(new FeedbackModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }


    @OnClick({R.id.submit_feedback_tv})
    public void onViewClicked() {
        // Sends the current text together with every uploaded path collected so far.
        presenter.submitFeedback(mFeedbackEdit.getText().toString(), imagePaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the images unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 111 leads to overwrite mode and 222 to append mode, through
                // handlePickResult's second argument.
                case 111:
                    handlePickResult(data, false);
                    break;
                case 222:
                    handlePickResult(data, true);
                    break;
            }
        }
    }

    private void handlePickResult(Intent data, boolean replace) {
        // Only the first selected item is used, and only if it has a compressed path; otherwise
        // nothing is uploaded and replaceMode keeps its old value.
        List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
        if (selectedList.size() > 0 && selectedList.get(0) != null &&
                selectedList.get(0).getCompressPath() != null) {

            presenter.uploadImage(selectedList.get(0).getCompressPath());
            replaceMode = replace;
        }
    }

    @Override
    public void addImagePath(String path) {
        // For example, with paths [a, b], a selectedIndex of 1 and replaceMode false, a new path c
        // gives [a, c]; with replaceMode true it gives [a, b, c].
        if (replaceMode) {
            imagePaths.add(path);
        } else {
            imagePaths.set(selectedIndex, path);
        }

        imageAdapter.setData(imagePaths);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitSuccess() {
        SuccessActivity.start(this, ResourceUtils.getString(R.string.feedback),
                ResourceUtils.getString(R.string.feedback_success));
    }
}
