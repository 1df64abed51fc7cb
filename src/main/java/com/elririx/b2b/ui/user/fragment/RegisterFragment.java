/*
 * Runs the first registration step, collecting enterprise type, area, name, address, contact,
 * phone and SMS code into one RegisterInfo. initView creates the keyboard helper, the RegisterInfo
 * and the address dialog, and hands the four text inputs to the presenter, so it must run before
 * any click is handled. Clicks go through onViewClicked, which either opens a chooser or calls the
 * presenter. The presenter answers through showEnterpriseTypes and goToNextStep. The type and area
 * values are stored in registerInfo when chosen, while the text fields are copied in only when
 * Next is pressed.
 */
package com.elririx.b2b.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.a.a_2;

import com.example.m_core.utils.CountDownTimerHelper;
import com.example.m_core.utils.SoftKeyboardHelper;
import com.example.m_core.utils.ToastUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.CommonItem;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.RegisterFragmentComponent;
import com.elririx.b2b.di.module.RegisterFragmentModule;
import com.elririx.b2b.util.PriceFormatter;
import com.elririx.b2b.dialog.ChooseAddressDialog;
import com.elririx.b2b.entity.EnterpriseType;
import com.elririx.b2b.entity.RegisterInfo;
import com.elririx.b2b.mvp.contract.RegisterContract;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.presenter.RegisterPresenter;
import com.elririx.b2b.ui.user.activity.RegisterActivity;

import java.util.List;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View2 {

    @BindView(R.id.root_view)
    ScrollView mRootView;
    @BindView(R.id.next_btn)
    StateButton mNextBtn;
    @BindView(R.id.enterprise_type_item)
    CommonItem mEnterpriseTypeItem;
    @BindView(R.id.enterprise_name_item)
    CommonItem mEnterpriseNameItem;
    @BindView(R.id.area_item)
    CommonItem mAreaItem;
    @BindView(R.id.address_item)
    CommonItem mAddressItem;
    @BindView(R.id.contact_item)
    CommonItem mContactItem;
    @BindView(R.id.phone_number_item)
    CommonItem mPhoneNumberItem;
    @BindView(R.id.auth_code_edit)
    EditText mAuthCodeEdit;
    @BindView(R.id.get_auth_code_btn)
    Button mGetAuthCodeBtn;

    /**
     * Set only when the host is a RegisterActivity; onPageShow uses it without a null check, so
     * this fragment must be hosted by one.
     */
    private RegisterActivity activity;
    private a_2 enterpriseTypePicker;
    /**
     * Kept alongside the picker so that the picker's selected index can be mapped back to the
     * EnterpriseType entity.
     */
    private List<EnterpriseType> enterpriseTypes;
    private ChooseAddressDialog addressDialog;
    /**
     * Shared by the pickers' callbacks and the Next handler, then passed whole to
     * RegisterNextFragment.
     */
    private RegisterInfo registerInfo;
    // Keeps the form scrolled to the given offset while the keyboard is shown
    private SoftKeyboardHelper.OnKeyboardListener scrollListener = new SoftKeyboardHelper.OnKeyboardListener() {
        @Override
        public void onKeyboardShow(int scrollY) {
            // scrollY is supplied by SoftKeyboardHelper, so the offset policy lives there.
            mRootView.scrollTo(0, scrollY);
        }

        @Override
        public void onKeyboardHide() {
            // Returns the form to the top once the keyboard is gone.
            mRootView.scrollTo(0, 0);
        }
    };
    private SoftKeyboardHelper scrollHelper;
    private CountDownTimerHelper authCodeTimer;

    /**
     * Reported to the host activity as the current step of the registration flow.
     */
    private final int stepNumber = 1;

    /**
     * Arguments are set to an empty Bundle; this step needs no input.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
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
        // Step 1 has no use for the activity's right-hand text, unlike step 2.
        activity.setRightTvVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void injectDependencies() {
        // Builds the component with this fragment as the module's view and injects the presenter
        // field, which initView and every click handler use.
        RegisterFragmentComponent.builder().registerFragmentModule(new RegisterFragmentModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        // The listener added here is removed in onDestroy, so the helper never calls back into a
        // destroyed fragment.
        scrollHelper = new SoftKeyboardHelper(mRootView);
        scrollHelper.addOnKeyboardListener(scrollListener);
        registerInfo = new RegisterInfo();
        addressDialog = new ChooseAddressDialog(getContext());
        // The auth-code field is not passed to the presenter; it is read only when Next is
        // pressed.
        presenter.watchInputs(mEnterpriseNameItem.getEdit(), mAddressItem.getEdit(), mContactItem.getEdit(), mPhoneNumberItem.getEdit());
        mPhoneNumberItem.getEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Must come after addressDialog is created, because it registers a listener on that
        // instance.
        initAddressPicker();
    }

    private void initAddressPicker() {
        addressDialog.setListener(new ChooseAddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String areaName, String areaId) {
                // The area is written into registerInfo at selection time; the Next handler does
                // not touch these fields.
                registerInfo.areaName = areaName;
                registerInfo.areaId = areaId;
                mAreaItem.setCenterTvText(areaName);
                // Switches the item to the darker text colour once a real value has been chosen.
                mAreaItem.setCenterTvTextColor(ResourceUtils.getColor(R.color.black_555555));
            }
        });
    }

    @OnClick({R.id.enterprise_type_item, R.id.area_item, R.id.next_btn, R.id.get_auth_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enterprise_type_item: {
                // Each click asks the presenter again; the result arrives later through
                // showEnterpriseTypes.
                presenter.loadEnterpriseTypes();
                break;
            }
            case R.id.area_item: {
                addressDialog.show();
                break;
            }
            case R.id.get_auth_code_btn:
                // Three outcomes: an empty number gives the "input phone" tip, a number accepted
                // by PriceFormatter.isPhoneNumber sends the code and starts the countdown, and
                // anything else gives the "correct number" message.
                String phone = mPhoneNumberItem.getEditText();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(getString(R.string.input_phone_tip));
                } else if (PriceFormatter.isPhoneNumber(phone)) {
                    presenter.sendAuthCode(phone);
                    // The countdown starts as soon as the request is issued, without waiting for
                    // any reply from the presenter.
                    startAuthCodeCountDown();
                } else {
                    showToast(ResourceUtils.getString(R.string.input_phone_correct_number));
                }
                break;
            case R.id.next_btn:
                // Text fields are copied on every press, so edits made after a failed check are
                // picked up on the next attempt.
                registerInfo.company = mEnterpriseNameItem.getEditText();
                registerInfo.address = mAddressItem.getEditText();
                registerInfo.contact = mContactItem.getEditText();
                registerInfo.mobile = mPhoneNumberItem.getEditText();
                registerInfo.authCode = mAuthCodeEdit.getText().toString();
                // verifyAuthCode runs only when checkRegisterInfo returns true; moving on is left
                // to the presenter calling goToNextStep.
                if (presenter.checkRegisterInfo(registerInfo)) {
                    presenter.verifyAuthCode(mPhoneNumberItem.getEditText(), mAuthCodeEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void goToNextStep() {
        // registerInfo travels as a Parcelable argument, so the next step works on its own copy of
        // the collected data.
        start(RegisterNextFragment.newInstance(registerInfo));
    }

    public void startAuthCodeCountDown() {
        // Runs for 30 s with 1 s ticks; a tick at 29 500 ms left shows "29s" because of integer
        // division by 1000.
        authCodeTimer = new CountDownTimerHelper(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Views are touched only while the activity is alive; otherwise the timer cancels
                // itself so that it stops ticking.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mGetAuthCodeBtn.setEnabled(false);
                    mGetAuthCodeBtn.setText(millisUntilFinished / 1000 + "s");
                } else {
                    authCodeTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label when the 30 s have
                // elapsed.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mGetAuthCodeBtn.setEnabled(true);
                    mGetAuthCodeBtn.setText(getResources().getString(R.string.get_auth_code));
                }
            }
        };
        authCodeTimer.start();
    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseType> types) {
        // A new picker is built on every call, replacing any previous one held in
        // enterpriseTypePicker.
        this.enterpriseTypes = types;
        enterpriseTypePicker = presenter.createEnterpriseTypePicker(getActivity(), types);
        enterpriseTypePicker.i();

        enterpriseTypePicker.a(new a_2.a_3() {
            @Override
            public void a(int index, String item) {
                // Relies on the picker listing items in the same order as types, so that index
                // selects the matching entity.
                EnterpriseType type = enterpriseTypes.get(index);
                registerInfo.type = type.type;
                mEnterpriseTypeItem.setCenterTvText(item);
                mEnterpriseTypeItem.setCenterTvTextColor(ResourceUtils.getColor(R.color.black_555555));
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // Acts on the enterprise-type picker only if showEnterpriseTypes has already created one;
        // the address dialog is dismissed if it is showing.
        if (enterpriseTypePicker != null && enterpriseTypePicker.h()) {
            enterpriseTypePicker.k();
        }
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the keyboard listener before the base class finishes destroying the fragment.
        scrollHelper.removeOnKeyboardListener(scrollListener);
        super.onDestroy();
    }

}
