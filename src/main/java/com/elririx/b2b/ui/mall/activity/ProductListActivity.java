/*
 * Shows a paged list of products, opened in one of three modes: by category id, by keyword, or by
 * one of three fixed types. Each static starter puts exactly one key in a Bundle, and handleExtras
 * reads all three keys with -1 or empty defaults. onRetry picks the presenter call from mType, and
 * builds request params itself only for category and keyword searches. Results come back through
 * showProducts into mProducts, a list shared with the adapter and the divider decoration. Row taps
 * open ProductActivity; the add-to-cart action adds directly, sends a logged-out user to login, or
 * asks for a quantity in PrePurchaseDialog when the product is out of stock.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.m_core.adapter.BaseRecyclerAdapter;
import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.adapter.ProductAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerProductComponent;
import com.elririx.b2b.di.module.ProductModule;
import com.elririx.b2b.dialog.PrePurchaseDialog;
import com.elririx.b2b.entity.Product;
import com.elririx.b2b.mvp.base.PyListActivity;
import com.elririx.b2b.mvp.contract.ProductContract;
import com.elririx.b2b.mvp.presenter.ProductListPresenter;
import com.elririx.b2b.ui.user.activity.LoginActivity;
import com.elririx.b2b.util.IntentNavigator;
import com.elririx.b2b.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductListActivity extends PyListActivity<ProductListPresenter> implements View
        .OnClickListener, ProductContract.View {

    @Inject
    ProductAdapter mProductAdapter;

    private int mCategoryId;
    private String mKeyword;
    private int mType;

    private DividerItemDecoration mItemDecoration;
    /**
     * Filled in place by showProducts and read by adapter position in the item callbacks, so
     * adapter positions must index this list; the same instance is handed to the divider
     * decoration.
     */
    private List<Product> mProducts = new ArrayList<>();
    private TextView mCartNumTv;

    /**
     * Position of the last add-to-cart tap, read again by the pre-purchase dialog's confirm
     * callback.
     */
    private int mClickedPosition;

    public static void startByCategory(Context context, int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CATEGORY_ID", categoryId);
        // Only the key set by the starter is present, so handleExtras falls back to its defaults
        // for the other two.
        launch(context, bundle);
    }

    public static void startByKeyword(Context context, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEYWORD", keyword);
        launch(context, bundle);
    }

    public static void startByTypeOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", 1);
        launch(context, bundle);
    }

    public static void startByTypeTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", 2);
        launch(context, bundle);
    }

    public static void startByTypeThree(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", 3);
        launch(context, bundle);
    }

    private static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useStateView() {
        return true;
    }

    @Override
    public boolean hasDivider() {
        return true;
    }

    @Override
    public boolean isGoToTopEnabled() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void handleExtras(Bundle bundle) {
        // The defaults decide the mode: startByKeyword with "tea" leaves mType -1 and mCategoryId
        // -1 with mKeyword "tea", while startByTypeTwo leaves mType 2 and mKeyword "".
        mCategoryId = bundle.getInt("BUNDLE_CATEGORY_ID", -1);
        mKeyword = bundle.getString("BUNDLE_KEYWORD", "");
        mType = bundle.getInt("BUNDLE_TYPE", -1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRefreshLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black_f0f0f0));
        initToolbar();
        initRecyclerView();
        initRefreshAndScroll();
        // Loads the first page once the toolbar, list and listeners are ready; onRetry reads the
        // fields set by handleExtras.
        onRetry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row from the current mProducts each time the screen returns to the
        // foreground.
        mProductAdapter.notifyDataSetChanged();
    }

    private void initToolbar() {
        View toolbar = LayoutInflater.from(this).inflate(R.layout.item_tool_bar_product_list,
                null, false);

        TextView searchTv = (TextView) toolbar.findViewById(R.id.search_tv);

        // Keyword mode shows the keyword in the search box; the other modes keep the layout's own
        // text.
        if (!TextUtils.isEmpty(mKeyword)) {
            searchTv.setText(mKeyword);
        }

        toolbar.findViewById(R.id.back_img).setOnClickListener(this);
        searchTv.setOnClickListener(this);
        toolbar.findViewById(R.id.cart_fl).setOnClickListener(this);
        mCartNumTv = (TextView) toolbar.findViewById(R.id.num_tv);

        toolBarLayout.addView(toolbar);
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.search_tv:
                // Tapping the search box opens a new SearchActivity rather than editing the
                // keyword here.
                navigateTo(null, SearchActivity.class);
                break;
            case R.id.cart_fl:
                IntentNavigator.start(this, CartActivity.class);
                break;
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Receives mProducts itself, which is why showProducts clears and refills that list
        // instead of replacing it.
        mItemDecoration = new DividerItemDecoration(this,
                DensityUtils.dp2px(0.5f), mProducts);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setAdapter(mProductAdapter);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initRefreshAndScroll() {
        super.initRefreshAndScroll();
        mProductAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View itemView, Product product, int position) {
                ProductActivity.launch(ProductListActivity.this, product.id);
            }
        });
        mProductAdapter.setOnItemActionListener(new ProductAdapter.OnItemActionListener() {
            @Override
            public void onNumberChanged(int amount, int position) {
                // Stores the stepper amount on the product object, so a later add-to-cart for that
                // row passes a product with this number set.
                mProducts.get(position).number = amount;
            }

            @Override
            public void onAddCart(int amount, int position) {
                // Recorded before the login check, so it changes even when the user is sent to
                // login instead.
                mClickedPosition = position;

                if (!AccountManager.isLogin()) {
                    navigateTo(null, LoginActivity.class);
                    return;
                }

                final Product product = mProducts.get(position);

                // Out-of-stock products go through the pre-purchase dialog instead
                if (product.stock <= 0) {
                    PrePurchaseDialog dialog = PrePurchaseDialog.newInstance(product);
                    dialog.setOnPurchaseListener(new PrePurchaseDialog.OnPurchaseListener() {
                        @Override
                        public void onConfirm(int amount) {
                            // Reads mClickedPosition when the user confirms, not the product
                            // captured above.
                            presenter.prePurchase(mProducts.get(mClickedPosition).id, amount);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "PrePurchaseDialog");
                } else {
                    presenter.addToCart(product);
                }
            }
        });
    }

    @Override
    public void registerEventBus() {
        // Builds the Dagger product component with this activity given to ProductModule and
        // injects the @Inject fields, including mProductAdapter, which initRecyclerView and the
        // listeners depend on.
        DaggerProductComponent.builder()
                .productModule(new ProductModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRetry() {
        // Types 1 to 3 come from the dedicated launchers; -1 means a category or keyword search
        switch (mType) {
            case 1:
                presenter.loadTypeOneProducts(pageIndex);
                break;
            case 2:
                presenter.loadTypeTwoProducts(pageIndex);
                break;
            case 3:
                presenter.loadTypeThreeProducts(pageIndex);
                break;
            case -1:
                // Params are rebuilt on every call so nothing from an earlier call carries over;
                // with categoryId 5 on page 2 the request holds categoryId 5, memberId, pageNumber
                // 2 and pageSize 10.
                params.clear();
                if (mCategoryId != -1) {
                    params.put("categoryId", mCategoryId);
                }
                if (!TextUtils.isEmpty(mKeyword)) {
                    params.put("keyword", mKeyword);
                }
                params.put("memberId", AccountManager.getMemberId());
                params.put("pageNumber", pageIndex);
                params.put("pageSize", 10);
                presenter.loadProducts(params, pageIndex);
                break;
            // Any other type value loads nothing.
            default:
                break;
        }
    }

    @Override
    public void showProducts(List<Product> products) {
        // Page 1 replaces the list contents; every later page appends to it.
        if (pageIndex == 1) {
            mProducts.clear();
        }
        mProducts.addAll(products);
        // The adapter gets the same list instance on every call.
        mProductAdapter.setData(mProducts);
        mProductAdapter.notifyDataSetChanged();
    }
}
