/*
 * Lists the user's addresses and lets the user add, edit, delete or set a default. When opened in
 * choose mode, tapping an address returns it to the caller. The list is reloaded from the
 * presenter on every resume, so returning from AddressEditActivity shows any changes. Delete and
 * set-default first record the affected row in selectedIndex and then call the presenter.
 * removeAddress then updates the local list and adapter from that index without reloading.
 */
package com.elririx.b2b.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.decoration.SpacingDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.AddressAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.AddressComponentBuilder;
import com.elririx.b2b.di.module.AddressModule;
import com.elririx.b2b.entity.Address;
import com.elririx.b2b.mvp.contract.AddressContract;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.mvp.presenter.AddressPresenter;

import java.util.List;

public class AddressActivity extends PyActivity<AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.address_rv)
    RecyclerView mAddressRv;

    @Inject
    AddressAdapter addressAdapter;
    Button addButton;

    /**
     * Set from the BUNDLE_CHOOSE_ADDRESS extra. Only when it is true does tapping an address
     * finish the screen with that address as the result.
     */
    private boolean chooseMode = false;

    /**
     * The list last passed to showAddresses. removeAddress edits it in place.
     */
    private List<Address> addresses;
    /**
     * Row index of the latest delete or set-default action.
     */
    private int selectedIndex;

    @Override
    public void handleExtras(Bundle extras) {
        super.handleExtras(extras);

        // A missing extra means normal browsing mode.
        chooseMode = extras.getBoolean("BUNDLE_CHOOSE_ADDRESS", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        setEmptyLayout(R.layout.status_address_empty_view);
        initRecyclerView();
        initFooter();
        // Must run after initFooter, because it sets the click listener on the addButton created
        // there.
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including after coming back from the edit screen.
        presenter.loadAddresses();
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    private void initToolbar() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.include_tool_bar, null, false);
        Toolbar toolbar = headerView.findViewById(R.id.tool_bar);
        TextView titleTv = headerView.findViewById(R.id.title_tv);
        toolBarLayout.addView(headerView);

        setupToolbar(toolbar, R.drawable.ic_black_left_arrow, titleTv, getString(R.string.my_address), -1);
    }

    @Override
    public boolean hasDivider() {
        return true;
    }

    private void initRecyclerView() {
        mAddressRv.setLayoutManager(new LinearLayoutManager(this));
        SpacingDecoration spacingDecoration = new SpacingDecoration(0,DensityUtils.dpToPx(6.0F));
        spacingDecoration.setDrawBorder(false);
        mAddressRv.addItemDecoration(spacingDecoration);
        mAddressRv.setAdapter(addressAdapter);
    }

    private void initFooter() {
        addButton = new Button(this);
        addButton.setBackgroundColor(ResourceUtils.getColor(R.color.primaryColor));
        addButton.setTextColor(Color.WHITE);
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.font_size_18));
        addButton.setText(getString(R.string.add_new_address));
        // The add button sits in the base activity's footer area, outside the scrolling list.
        footerLayout.addView(addButton);
    }

    private void bindListeners() {
        addressAdapter.setListener(new AddressAdapter.OnAddressActionListener() {
            @Override
            public void onEdit(Address address) {
                AddressEditActivity.startForEdit(AddressActivity.this, address);
            }

            @Override
            public void onDelete(int id) {
                // removeAddress takes the row out at selectedIndex, so it is set to the deleted one.
                for (int i = 0; i < addresses.size(); i++) {
                    // The loop has no break, so with duplicate ids the last match wins. With no
                    // match, selectedIndex keeps its previous value.
                    if (addresses.get(i).id == id) {
                        selectedIndex = i;
                    }
                }
                presenter.deleteAddress(id);
            }

            @Override
            public void onSetDefault(int index,int addressId) {
                // index is the adapter row supplied by the listener.
                selectedIndex = index;
                presenter.setDefaultAddress(addressId);
            }

            @Override
            public void onChoose(Address address) {
                // Outside choose mode, tapping an address does nothing.
                if(chooseMode) {
                    Intent resultIntent = new Intent();
                    Bundle extras = new Bundle();
                    extras.putParcelable("BUNDLE_ADDRESS", address);
                    resultIntent.putExtras(extras);
                    // The caller receives the chosen address under BUNDLE_ADDRESS.
                    setResultAndFinish(resultIntent);
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.startForAdd(AddressActivity.this);
            }
        });
    }

    @Override
    public void registerEventBus() {
        // Fills the @Inject fields from a component built on the app component and a module bound
        // to this view. addressAdapter stays null until this runs, and both initRecyclerView and
        // bindListeners use it.
        AddressComponentBuilder.builder()
                .addressModule(new AddressModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        // Kept so that later deletes can be applied locally without a reload.
        this.addresses = addresses;
        addressAdapter.setData(this.addresses);
    }

    @Override
    public void removeAddress() {
        // Removes the entry at selectedIndex, which onDelete set to the deleted address's row.
        addresses.remove(selectedIndex);

        // Example: three rows with the default at 0, delete row 1. The row is removed and removal
        // at 1 is notified; size is now 2, so 1 row starting at 1 is rebound. Deleting row 2
        // instead leaves selectedIndex equal to size, so the range update is skipped.
        if (addresses.size() != 0) {
            for (Address address : addresses) {
                if (address.isDefault == 1) {
                    addressAdapter.notifyItemRemoved(selectedIndex);
                    if (selectedIndex != addresses.size()) {
                        addressAdapter.notifyItemRangeChanged(selectedIndex,
                                addresses.size() - selectedIndex);
                    }
                    return;
                }
            }
            // no default left: the first address becomes the default
            addresses.get(0).isDefault = 1;
            // A full refresh, because the default mark moved to row 0 at the same time a row was
            // removed.
            addressAdapter.notifyDataSetChanged();
        } else {
            // The last address was removed: animate its removal, then switch to the empty layout
            // set in initData.
            addressAdapter.notifyItemRemoved(selectedIndex);
            showEmptyView();
        }
    }
}
