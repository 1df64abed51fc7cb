/*
 * Shows the user's page as one RecyclerView made of three adapters (menu, orders, items) joined by
 * AdapterHelper, inside a pull-to-refresh layout. initView creates the dialog and the adapters
 * before initListeners attaches clicks to them, so that order matters. Every resume and every pull
 * asks the presenter for counts. showMineCount then rebuilds the order rows, redraws their part of
 * the combined list and stores the service contact phone that the dial dialog reads.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.m_core.base.adapter.AdapterHelper;
import com.example.m_core.base.adapter.ItemListeners;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshHeaderView;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.UserItemAdapter;
import com.elririx.b2b.adapter.UserMenuAdapter;
import com.elririx.b2b.adapter.UserOrderAdapter;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.UserComponentBuilder;
import com.elririx.b2b.di.module.UserModule;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.MineCount;
import com.elririx.b2b.entity.UserItem;
import com.elririx.b2b.entity.UserOrder;
import com.elririx.b2b.mvp.contract.UserContract;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.presenter.UserPresenter;
import com.elririx.b2b.ui.mall.activity.MessageActivity;
import com.elririx.b2b.ui.mall.activity.SettingActivity;
import com.elririx.b2b.ui.user.activity.AddressActivity;
import com.elririx.b2b.ui.user.activity.AfterSaleActivity;
import com.elririx.b2b.ui.user.activity.CollectionActivity;
import com.elririx.b2b.ui.user.activity.OrdersActivity;
import com.elririx.b2b.ui.user.activity.PersonalInfoActivity;
import com.scwang.smartrefresh.layout.a.h;

import java.util.List;

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.UserView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout mRefreshLayout;


    UserMenuAdapter menuAdapter;
    UserOrderAdapter orderAdapter;
    UserItemAdapter itemAdapter;

    /**
     * Created in initView. It is shared by the item-row click, which shows it, and by the confirm
     * callback, which dials.
     */
    private HintDialog hintDialog;

    /**
     * Snapshot of the account's user phone taken once in initView. onResume compares it with the
     * value stored now.
     */
    private String contactPhone;

    /**
     * Owns the combined adapter. showMineCount notifies through getAdapter() rather than
     * orderAdapter, so the positions it passes are positions in the combined list.
     */
    private AdapterHelper adapterHelper;


    /**
     * Takes no arguments; all setup happens in initView.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView() {
        // Only pull-down refresh is used here, with no paging.
        mRefreshLayout.setLoadMoreEnabled(false);
        hintDialog = HintDialog.newInstance(getString(R.string.contact_service_tip));
        contactPhone = AccountManager.getUserPhone();
        // The adapters must exist before initListeners sets listeners on them.
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        menuAdapter = new UserMenuAdapter();
        orderAdapter = new UserOrderAdapter();
        itemAdapter = new UserItemAdapter();


        // Joins the three adapters into the single list on mRecyclerView. Later change
        // notifications go through the helper's adapter.
        adapterHelper = new AdapterHelper.Builder()
                .context(getContext())
                .recyclerView(mRecyclerView)
                .addAdapter(menuAdapter)
                .addAdapter(orderAdapter)
                .addAdapter(itemAdapter)
                .build();
    }

    private void initListeners() {
        // 刷新数据
        mRefreshLayout.withHeader(new RefreshHeaderView() {
            @Override
            public void onRefresh(h refreshLayout) {
                refreshData();
            }
        });

        // 菜单点击
        menuAdapter.setOnMenuClickListener(new UserMenuAdapter.OnMenuClickListener() {
            @Override
            public void onMessageClick() {
                openActivity(null, MessageActivity.class);
            }

            @Override
            public void onSettingClick() {
                openActivity(null, SettingActivity.class);
            }

            @Override
            public void onPersonalInfoClick() {
                openActivity(null, PersonalInfoActivity.class);
            }
        });

        // 订单点击
        orderAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener<UserOrder>() {
            @Override
            public void onItemClick(View view, UserOrder item, int position) {
                // Position 4 opens the after-sale screen. Any other position goes straight to
                // OrdersActivity.start; for example, tapping position 2 opens it with 2.
                if (position == 4) {
                    openActivity(null, AfterSaleActivity.class);
                } else {
                    OrdersActivity.start(getContext(), position);
                }
            }
        });

        itemAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener<UserItem>() {
            @Override
            public void onItemClick(View view, UserItem item, int position) {
                // Rows are matched only by position, so reordering the item data changes which
                // screen opens. Positions above 3 do nothing.
                switch (position) {
                    case 0:
                        openActivity(null, CollectionActivity.class);
                        break;
                    case 1:
                        openActivity(null, AddressActivity.class);
                        break;
                    case 2:
                        // The tap is silent while AccountManager holds no contact phone.
                        // showMineCount is where that phone is stored from the loaded counts.
                        if (!TextUtils.isEmpty(AccountManager.getContactPhone())) {
                            hintDialog.show(getChildFragmentManager(), "HintDialog");
                        }
                        break;
                    case 3:
                        openActivity(null, SettingActivity.class);
                        break;
                }
            }
        });

        hintDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onConfirm() {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call. The phone is read at confirm time, so the latest stored value is used.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AccountManager.getContactPhone()));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 手机号若改变 更新item
        if (!contactPhone.equals(AccountManager.getUserPhone())) {
            menuAdapter.notifyDataSetChanged();
        }
        // Counts are reloaded on every return to this page, not only the first time it is shown.
        refreshData();
    }

    @Override
    public void refreshData() {
        presenter.loadMineCount();
    }

    @Override
    public void injectDependencies() {
        // Builds the component from the app component and a module bound to this view, then fills
        // this fragment's injected members. refreshData and showMineCount both rely on presenter.
        UserComponentBuilder.builder()
                .userModule(new UserModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void showMineCount(MineCount mineCount) {
        // buildOrders receives the current order rows and the new counts, and returns the list to
        // display.
        List<UserOrder> orders = presenter.buildOrders(orderAdapter.getData(), mineCount);
        orderAdapter.data = orders;
        // Start 1 with count 5 redraws combined positions 1, 2, 3, 4 and 5 of the helper's list,
        // not orderAdapter's own indices.
        adapterHelper.getAdapter().notifyItemRangeChanged(1, 5);

        // This stored contact is what the dial dialogs here and in AfterSaleActivity read.
        AccountManager.setContactPhone(mineCount.contact);
    }

    @Override
    public void finishRefresh() {
        // Ends the refresh animation that the header started.
        mRefreshLayout.finishRefresh();
    }
}
