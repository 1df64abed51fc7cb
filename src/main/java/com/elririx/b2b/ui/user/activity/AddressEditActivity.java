/*
 * A form for creating a new address or editing an existing one. It is launched through startForAdd
 * or startForEdit, which put the mode flag and the address into the extras. handleExtras reads
 * them, and initData fills the fields from the passed address or starts from an empty one. The
 * area dialog writes the chosen area id into that same object. Saving copies the form into the
 * object and sends it to the presenter's add or update call, depending on the mode.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.CommonItem;
import com.example.m_ui.StateButton;
import com.elririx.b2b.R;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.AddressEditComponentBuilder;
import com.elririx.b2b.di.module.AddressEditModule;
import com.elririx.b2b.dialog.ChooseAddressDialog;
import com.elririx.b2b.entity.Address;
import com.elririx.b2b.mvp.contract.AddressEditContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.AddressEditPresenter;

public class AddressEditActivity extends PyActivity<AddressEditPresenter> implements AddressEditContract.AddressEditView {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.address_edit_contact_item)
    CommonItem mAddressEditContactItem;
    @BindView(R.id.address_edit_phone_number_item)
    CommonItem mAddressEditPhoneNumberItem;
    @BindView(R.id.address_edit_area_item)
    CommonItem mAddressEditAreaItem;
    @BindView(R.id.input_address_edit)
    EditText mInputAddressEdit;
    @BindView(R.id.address_edit_cb)
    CheckBox mAddressEditCheckBox;
    @BindView(R.id.address_edit_ll)
    LinearLayout mAddressEditLl;
    @BindView(R.id.address_edit_save_btn)
    StateButton mAddressEditSaveBtn;

    private ChooseAddressDialog areaDialog;

    /**
     * True only when started by startForAdd. A missing extra reads as false.
     */
    private boolean isAddMode;

    /**
     * The address being edited, or a new one in add mode. Both saving and the area picker write
     * into this object.
     */
    private Address address;

    public static void startForAdd(Context context) {
        Bundle extras = new Bundle();
        extras.putBoolean("BUNDLE_IS_ADD_ADDRESS", true);
        launch(context, extras);
    }

    public static void startForEdit(Context context, Address address) {
        Bundle extras = new Bundle();
        extras.putBoolean("BUNDLE_IS_ADD_ADDRESS", false);
        extras.putParcelable("BUNDLE_ADDRESS", address);
        launch(context, extras);
    }

    /**
     * Starts without waiting for a result. The address list still sees changes because it reloads
     * on resume.
     */
    private static void launch(Context context, Bundle extras) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        isAddMode = extras.getBoolean("BUNDLE_IS_ADD_ADDRESS");
        // Null when opened for adding, since startForAdd puts no address.
        address = extras.getParcelable("BUNDLE_ADDRESS");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(mToolbar, R.drawable.ic_black_left_arrow, mTitleTv,
                getString(isAddMode ? R.string.add_address : R.string.edit_address), -1);

        areaDialog = new ChooseAddressDialog(this);

        // Shows a number keyboard for the phone field.
        mAddressEditPhoneNumberItem.setEditInputType(InputType.TYPE_CLASS_NUMBER);

        if (address != null) {
            mAddressEditContactItem.setEditText(address.consignee);
            mAddressEditPhoneNumberItem.setEditText(address.mobile);
            mAddressEditAreaItem.setCenterTvText(address.areaName);
            mAddressEditAreaItem.setCenterTvTextColor(ResourceUtils.getColor(R.color.black_555555));
            mInputAddressEdit.setText(address.address);
            mAddressEditCheckBox.setChecked(address.isDefault == 1);
            // A current default is checked and locked, so saving it keeps isDefault at 1. An
            // address that is not the default can be switched to default here.
            mAddressEditCheckBox.setEnabled(address.isDefault != 1);
        } else {
            // Add mode starts from an empty object. Its areaId is written only by the area dialog.
            address = new Address();
        }
        initAreaDialog();
    }

    private void initAreaDialog() {
        areaDialog.setListener(new ChooseAddressDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String address, String areaId) {
                mAddressEditAreaItem.setCenterTvText(address);
                mAddressEditAreaItem.setCenterTvTextColor(ResourceUtils.getColor(R.color.black_555555));
                // The parameter named address hides the field, so the field is reached through the
                // outer instance.
                AddressEditActivity.this.address.areaId = areaId;
            }
        });
    }

    @Override
    public void registerEventBus() {
        AddressEditComponentBuilder.builder()
                .addressEditModule(new AddressEditModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @OnClick({R.id.address_edit_area_item, R.id.address_edit_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_edit_area_item:
                areaDialog.show();
                break;
            case R.id.address_edit_save_btn:
                // Form values overwrite these fields. Fields the form does not show keep whatever
                // the passed address carried, such as its id in edit mode.
                address.consignee = mAddressEditContactItem.getEditText();
                address.mobile = mAddressEditPhoneNumberItem.getEditText();
                address.address = mInputAddressEdit.getText().toString();
                // The checkbox maps to 1 or 0, the same encoding AddressActivity checks for the
                // default.
                address.isDefault = mAddressEditCheckBox.isChecked() ? 1 : 0;
                if (isAddMode) {
                    presenter.addAddress(address);
                } else {
                    presenter.updateAddress(address);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the area dialog whenever the screen stops, so it is not left open over a stopped
        // activity.
        if (areaDialog.isShowing()) {
            areaDialog.dismiss();
        }
    }
}
