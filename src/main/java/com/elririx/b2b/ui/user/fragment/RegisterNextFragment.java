/*
 * Runs the second registration step. It reads the RegisterInfo passed in by step 1, asks the
 * presenter for the required papers for registerInfo.type, and shows them together with an ID-card
 * section in one RecyclerView. A tap records which slot was chosen in currentPapersIndex and asks
 * the presenter to select an image with request code 1001 (papers) or 1002 (ID card).
 * onActivityResult sends the compressed path of the first picked file to the matching upload call.
 * The presenter then calls showPapersImage or showIdCardImage, which write to the slot recorded
 * earlier. Submit sends registerInfo, the paper list and the ID-card images to the presenter.
 */
package com.elririx.b2b.ui.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.adapter.base.BaseRecyclerAdapter;
import com.example.m_core.adapter.base.RecyclerViewBinder;
import com.example.m_ui.StateButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.IdCardAdapter;
import com.elririx.b2b.adapter.RegisterPapersAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.RegisterNextComponent;
import com.elririx.b2b.di.module.RegisterNextModule;
import com.elririx.b2b.entity.IdCardPapers;
import com.elririx.b2b.entity.RegisterInfo;
import com.elririx.b2b.entity.RegisterPapers;
import com.elririx.b2b.mvp.contract.RegisterNextContract;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.presenter.RegisterNextPresenter;
import com.elririx.b2b.ui.user.activity.RegisterActivity;

import java.util.List;

public class RegisterNextFragment extends BaseFragment<RegisterNextPresenter>
        implements RegisterNextContract.View2 {
    @BindView(R.id.register_rv)
    RecyclerView mRegisterRv;
    @BindView(R.id.submit_btn)
    StateButton mSubmitBtn;

    private RegisterActivity activity;
    private RegisterInfo registerInfo;
    private List<RegisterPapers> papersList;
    private RegisterPapersAdapter papersAdapter;
    private IdCardAdapter idCardAdapter;
    private IdCardPapers idCardPapers;
    /**
     * Reported to the host activity as the current registration step.
     */
    public final int stepNumber = 2;

    // current selected paper index
    private int currentPapersIndex = 0;
    /**
     * Constant fields, so they can be used as case labels in showIdCardImage.
     */
    private final int frontPosition = 0;
    private final int reversePosition = 1;

    public static RegisterNextFragment newInstance(RegisterInfo registerInfo) {

        Bundle args = new Bundle();
        // Stored under the same key that initView reads back.
        args.putParcelable("BUNDLE_REGISTER_INFO", registerInfo);
        RegisterNextFragment fragment = new RegisterNextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterActivity) {
            activity = (RegisterActivity) context;
        }
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        activity.setStep(stepNumber);
        activity.setRightTvVisible(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_next;
    }

    @Override
    public void injectDependencies() {
        RegisterNextComponent.builder().registerNextModule(new RegisterNextModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        Bundle data = getArguments();
        if (data != null) {
            registerInfo = data.getParcelable("BUNDLE_REGISTER_INFO");
        }

        // registerInfo.type, chosen in step 1, decides which papers are asked for.
        papersList = presenter.getRegisterPapers(registerInfo.type);
        idCardPapers = new IdCardPapers();

        papersAdapter = new RegisterPapersAdapter(papersList);
        idCardAdapter = new IdCardAdapter(idCardPapers);

        // Both adapters are attached to the same RecyclerView, with the papers first and the
        // ID-card section after them.
        new RecyclerViewBinder.Builder()
                .context(getContext())
                .recyclerView(mRegisterRv)
                .addAdapter(papersAdapter)
                .addAdapter(idCardAdapter)
                .build();

        initAdapterListeners();
    }

    private void initAdapterListeners() {
        papersAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<RegisterPapers>() {
            @Override
            public void onItemClick(View view, RegisterPapers papers, int position) {
                // position indexes papersList directly; tapping the third paper sets 2, so its
                // uploaded image later lands in papersList.get(2).
                currentPapersIndex = position;
                presenter.selectImage(RegisterNextFragment.this, 1001);
            }
        });
        idCardAdapter.setOnIdCardClickListener(new IdCardAdapter.OnIdCardClickListener() {
            @Override
            public void onFrontClick() {
                currentPapersIndex = frontPosition;
                // Both ID-card sides share request code 1002; the side is told apart only by
                // currentPapersIndex.
                presenter.selectImage(RegisterNextFragment.this, 1002);
            }

            @Override
            public void onReverseClick() {
                currentPapersIndex = reversePosition;
                presenter.selectImage(RegisterNextFragment.this, 1002);
            }
        });
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // The server receives whatever images have been filled in so far.
        presenter.submit(registerInfo, papersList, idCardPapers);
    }

    @Override
    public void showPapersImage(String image) {
        // Uses the index recorded at tap time, so it assumes no other paper was tapped while the
        // upload was running.
        papersList.get(currentPapersIndex).image = image;
        papersAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIdCardImage(String frontIdCard) {
        // An index other than 0 or 1 updates neither side, but the adapter is still refreshed.
        switch (currentPapersIndex) {
            case frontPosition:
                idCardPapers.frontIdCard = frontIdCard;
                break;
            case reversePosition:
                idCardPapers.reverseIdCard = frontIdCard;
                break;
        }
        idCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccess() {
        start(RegisterSuccessFragment.newInstance());
        // Deletes the picture library's cache directory once registration has succeeded and the
        // success page has been started.
        PictureFileUtils.deleteCacheDirFile(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns without a result, so nothing is uploaded and the slots stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Only the first picked item's compressed path is uploaded.
                    List<LocalMedia> papersResult = PictureSelector.obtainMultipleResult(data);
                    presenter.uploadPapersImage(papersResult.get(0).getCompressPath());
                    break;
                case 1002:
                    List<LocalMedia> idCardResult = PictureSelector.obtainMultipleResult(data);
                    presenter.uploadIdCardImage(idCardResult.get(0).getCompressPath());
                    break;
            }
        }
    }

}
