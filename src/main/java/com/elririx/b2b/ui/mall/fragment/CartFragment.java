/*
 * Shows the shopping cart list with a check-all box, a running total and a submit button that
 * settles the checked items or, in edit mode, deletes them. Loading, totals, deletes and quantity
 * changes go through the injected CartPresenter, which answers through CartView methods such as
 * showCart, showTotal, onDeleteSuccess and updateQuantity. The products list given to showCart is
 * shared with the adapter and changed in place, and adapter positions index into it. For
 * single-item deletes and quantity edits, the position and new quantity are saved before the
 * presenter call and read back in its success callback.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.ToolbarLayout;
import com.example.m_ui.decoration.LineItemDecoration;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshListener;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.CartAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerCartComponent;
import com.elririx.b2b.di.module.CartModule;
import com.elririx.b2b.entity.CartProduct;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.contract.CartContract;
import com.elririx.b2b.mvp.presenter.CartPresenter;
import com.elririx.b2b.ui.mall.activity.MainActivity;
import com.elririx.b2b.ui.mall.activity.ProductActivity;
import com.elririx.b2b.ui.mall.activity.SubmitOrderActivity;
import com.elririx.b2b.util.PriceFormatter;
import com.scwang.smartrefresh.layout.a.h;

import java.util.List;

/**
 * 「购物车」 fragment
 */

public class CartFragment extends BaseFragment<CartPresenter> implements CartContract.CartView {

    @BindView(R.id.cart_empty_ll)
    LinearLayout mCartEmptyLl;
    @BindView(R.id.go_to_mall_btn)
    Button mGoToMallBtn;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cart_ll)
    LinearLayout mCartLl;
    @BindView(R.id.check_all_cb)
    CheckBox mCheckAllCb;
    @BindView(R.id.check_num_tv)
    TextView mCheckNumTv;
    @BindView(R.id.total_price_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;

    private CartAdapter cartAdapter;
    // 是否是编辑模式
    private boolean editMode = false;
    // 是否需要显示 back
    private boolean showBack;

    /**
     * Null until the first showCart; the same list object goes to the adapter, so removals here
     * appear after notifyDataSetChanged.
     */
    private List<CartProduct> products;
    /**
     * Set only when the hosting context is a MainActivity; cleared in onDestroy.
     */
    private MainActivity mainActivity;
    /**
     * Saved by the item listener for the presenter's later success callbacks; each new request
     * overwrites them, so only one pending change is held at a time.
     */
    private int selectedPosition;
    private int pendingQuantity;

    /**
     * showBack is read back in initToolbar and decides both the back arrow and what the go-to-mall
     * button does.
     */
    public static CartFragment newInstance(boolean showBack) {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_IS_SHOW_BACK", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void injectComponent() {
        DaggerCartComponent.builder()
                .cartModule(new CartModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar();
        cartAdapter = new CartAdapter();
        initListeners();
    }

    private void initToolbar() {
        showBack = getArguments().getBoolean("BUNDLE_IS_SHOW_BACK");
        if (showBack) {
            toolbarLayout.setLeftImgDrawable(R.drawable.ic_black_left_arrow);
        }
        toolbarLayout.setTitleText(getString(R.string.cart));
        toolbarLayout.setTitleTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setRightTvText(getString(R.string.edit));
        toolbarLayout.setRightTvTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        // Edit stays hidden until showCart has items to edit; showEmpty hides it again.
        toolbarLayout.setRightTvVisibility(View.INVISIBLE);
        toolbarLayout.setBackgroundColor(Color.WHITE);
    }

    private void initListeners() {
        // toolbar 监听
        toolbarLayout.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
            @Override
            public void onLeftClick(View v) {
                goBack();
            }

            @Override
            public void onRightClick(View v) {
                // Toggling switches the submit button label, the adapter's item mode and this
                // toolbar text together.
                editMode = !editMode;
                setEditMode(editMode);
                toolbarLayout.setRightTvText(editMode ? getString(R.string.finish) : getString(R.string.edit));
            }
        });

        // 刷新监听
        mRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(h refreshLayout) {
                loadData();
            }
        });

        // 去逛逛监听
        mGoToMallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With showBack set, MainActivity is launched with true; otherwise the tab is
                // switched through mainActivity, which is set only when the host is a
                // MainActivity.
                if (showBack) {
                    MainActivity.launch(getContext(), true);
                } else {
                    mainActivity.selectMallTab();
                }

            }
        });

        cartAdapter.setListener(new CartAdapter.OnCartItemListener() {
            @Override
            public void onCheckChanged(int position, boolean checked) {
                // The flag is set on the shared product before the presenter recomputes the totals
                // from the whole list.
                products.get(position).isCheck = checked;
                presenter.calculateTotal(products);
            }

            @Override
            public void onItemClick(int position) {
                ProductActivity.launch(getContext(), products.get(position).goodsId);
            }

            @Override
            public void onDelete(int position, int quantity) {
                // Saved for onDeleteSuccess, which removes this row once the presenter reports
                // success.
                selectedPosition = position;
                presenter.deleteProduct(quantity);
            }

            @Override
            public void onQuantityChanged(int position, int quantity) {
                // Quantity edits are acted on only in edit mode.
                if (editMode) {
                    selectedPosition = position;
                    pendingQuantity = quantity;
                    CartProduct product = products.get(selectedPosition);
                    // When the product's zhxs flag is set, the entered count is multiplied by its
                    // zybz: an entry of 3 with zybz 12 becomes 36, and that value is what gets
                    // compared and sent.
                    if (product.zhxs) {
                        pendingQuantity *= product.zybz;
                    }
                    // No request is made when the result equals the stored quantity; otherwise
                    // updateQuantity writes pendingQuantity back on success.
                    if (pendingQuantity != products.get(selectedPosition).quantity) {
                        presenter.changeQuantity(products.get(selectedPosition), pendingQuantity);
                    }
                }
            }
        });

        mCheckAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkAll changes the products' flags, so the adapter is redrawn and the total
                // recomputed afterwards.
                presenter.checkAll(products, mCheckAllCb.isChecked());
                cartAdapter.notifyDataSetChanged();
                presenter.calculateTotal(products);
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the same button deletes the checked items; otherwise the checked
                // items are passed to order submission.
                if (editMode) {
                    presenter.deleteCheckedProducts();
                } else {
                    SubmitOrderActivity.startWithCart(getContext(), presenter.getCheckedProducts());
                }
            }
        });
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // The cart is fetched again each time the fragment becomes visible, not only once.
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadCart();
    }


    @Override
    public void showCart(List<CartProduct> products) {
        toolbarLayout.setRightTvVisibility(View.VISIBLE);
        // 更新列表
        this.products = products;
        // Switches from the empty panel to the list panel; showEmpty does the reverse.
        if (mCartEmptyLl.getVisibility() == View.VISIBLE) {
            mCartEmptyLl.setVisibility(View.GONE);
        }
        if (mCartLl.getVisibility() == View.GONE) {
            mCartLl.setVisibility(View.VISIBLE);
        }
        // A new layout manager is set on every load.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // showCart runs on every load, so the divider is added only once.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new LineItemDecoration
                    (0, DensityUtils.dp2px(0.5f)));
        }
        // The adapter then gets the list, and the total recomputed from it reaches showTotal, so
        // the check-all box and submit button match the new data.
        mRecyclerView.setAdapter(cartAdapter);
        // 给 adapter 设置数据源
        cartAdapter.setData(products);

        // 更新总额
        presenter.calculateTotal(this.products);
    }

    @Override
    public void onDeleteSuccess() {
        // The size check skips the removal if the list is already shorter than the saved position;
        // the total is recomputed either way, and an emptied cart switches to the empty panel.
        if (products.size() > selectedPosition) {
            products.remove(selectedPosition);
            cartAdapter.notifyDataSetChanged();
        }
        presenter.calculateTotal(products);
        if (products.size() == 0) {
            showEmpty();
        }
    }

    @Override
    public void removeProducts(List<CartProduct> removedProducts) {
        // removeAll drops every element equal to one in the given list.
        products.removeAll(removedProducts);
        cartAdapter.notifyDataSetChanged();
        presenter.calculateTotal(products);
        if (products.size() == 0) {
            // 购物车为空
            showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        // Edit is hidden because there is nothing to edit.
        toolbarLayout.setRightTvVisibility(View.INVISIBLE);
        if (mCartEmptyLl.getVisibility() == View.GONE) {
            mCartEmptyLl.setVisibility(View.VISIBLE);
        }
        if (mCartLl.getVisibility() == View.VISIBLE) {
            mCartLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * 显示选中数量和总额
     */
    @Override
    public void showTotal(boolean checkAll,int checkNum ,double totalPrice) {
        // The presenter supplies the check-all state and count; the total is formatted from its
        // String form.
        mCheckAllCb.setChecked(checkAll);
        mTotalPriceTv.setText(PriceFormatter.format(String.valueOf(totalPrice)));

        // With nothing checked the submit button is greyed and disabled, so neither settling nor
        // deleting can start; otherwise it shows the count and is enabled.
        if (checkNum == 0) {
            mCheckNumTv.setText(R.string.check_all);
            mSubmitBtn.setBackgroundColor(ResourceUtils.getColor(R.color.black_a5a5a5));
            mSubmitBtn.setEnabled(false);
        } else {
            mCheckNumTv.setText(ResourceUtils.getString(R.string.had_check, checkNum));
            mSubmitBtn.setBackgroundColor(ResourceUtils.getColor(R.color.primaryColor));
            mSubmitBtn.setEnabled(true);
        }
    }

    @Override
    public void updateQuantity() {
        // Uses the position and quantity saved in onQuantityChanged; the product keeps its old
        // quantity until this success callback.
        products.get(selectedPosition).quantity = pendingQuantity;
        cartAdapter.notifyDataSetChanged();
        presenter.calculateTotal(products);
    }

    /**
     * 设置编辑模式
     */
    private void setEditMode(boolean b) {
        // Edit mode labels the submit button with the delete string, otherwise with the balance
        // string.
        mSubmitBtn.setText(getString(b ? R.string.delete : R.string.balance));
        cartAdapter.setEditMode(b);
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference taken in onAttach.
        mainActivity = null;
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public boolean useToolbarLayout() {
        return true;
    }

    @Override
    public boolean useStateView() {
        return true;
    }
}
