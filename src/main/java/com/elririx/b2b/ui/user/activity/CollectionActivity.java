/*
 * Lists the user's collected products page by page, lets each one be opened or removed, and offers
 * a confirm dialog to clear them all. Loading goes through presenter.loadCollections with the
 * inherited pageIndex. showProducts resets the local products list on page 1 and appends on later
 * pages, then gives the list to the adapter. The presenter's removal callbacks edit that same list
 * and switch to the empty state when it runs out. The clear-all text in the toolbar starts
 * invisible and appears only through setClearAllVisible.
 */
package com.elririx.b2b.ui.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.ToolbarLayout;
import com.example.m_ui.decoration.DividerDecoration;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ProductAdapter2;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.CollectionComponent;
import com.elririx.b2b.di.module.CollectionModule;
import com.elririx.b2b.dialog.HintDialog;
import com.elririx.b2b.entity.Product;
import com.elririx.b2b.mvp.base.PyListActivity;
import com.elririx.b2b.mvp.contract.CollectionContract;
import com.elririx.b2b.mvp.presenter.CollectionPresenter;
import com.elririx.b2b.ui.mall.activity.ProductActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends PyListActivity<CollectionPresenter>
        implements CollectionContract.CollectionContractView {

    private ToolbarLayout toolbarLayout;

    public ProductAdapter2 productAdapter;

    /**
     * Products accumulated across pages in adapter order, which onProductRemoved removes from by
     * index.
     */
    private List<Product> products = new ArrayList<>();

    /**
     * Position of the item whose removal is in progress. It is set before the presenter call so
     * onProductRemoved can drop that entry.
     */
    private int selectedIndex;

    private HintDialog hintDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar and hint dialog are created before initRefreshAndScroll, which attaches
        // listeners to both.
        initToolbar();
        hintDialog = HintDialog.newInstance(getString(R.string.clear_all_tip));
        initRecyclerView();
        initRefreshAndScroll();
        setEmptyLayout(R.layout.status_collection_empty_view);
        // Triggers the first page load.
        onRetry();
    }

    private void initToolbar() {
        toolbarLayout = new ToolbarLayout(this);
        toolbarLayout.setLeftImgDrawable(R.drawable.ic_black_left_arrow);
        toolbarLayout.setTitleText(getString(R.string.my_collection));
        toolbarLayout.setTitleTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setRightTvText(getString(R.string.clear_all));
        // Hidden until the presenter reports there is something to clear.
        toolbarLayout.setRightTvVisibility(View.INVISIBLE);
        toolbarLayout.setRightTvTextColor(ResourceUtils.getColor(R.color.black_2f2f2f));
        toolbarLayout.setBackgroundColor(Color.WHITE);
        // Adds the new bar into the inherited toolBarLayout container, a different field from
        // toolbarLayout.
        toolBarLayout.addView(toolbarLayout);
    }

    private void initRecyclerView() {
        mRefreshLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black_f0f0f0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // dp2px converts 0.5 dp into pixels for the divider height.
        mRecyclerView.addItemDecoration(new DividerDecoration(0, DensityUtils.dp2px(0.5f)));
        mRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void initRefreshAndScroll() {
        // Keeps the base class's refresh and scroll setup before adding this screen's listeners.
        super.initRefreshAndScroll();
        toolbarLayout.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
            @Override
            public void onLeftClick(View view) {
                CollectionActivity.this.finish();
            }

            @Override
            public void onRightClick(View view) {
                hintDialog.show(getSupportFragmentManager(), "HintDialog");
            }
        });
        productAdapter.setListener(new ProductAdapter2.ProductAdapterListener() {
            @Override
            public void onItemClick(int productId) {
                ProductActivity.launch(CollectionActivity.this, productId);
            }

            @Override
            public void onRemoveClick(int productId, int position) {
                selectedIndex = position;
                // Stores the position first, then sends the id to the presenter as a string.
                presenter.removeCollection(String.valueOf(productId));
            }
        });
        hintDialog.setCallback(new HintDialog.HintDialogCallback() {
            @Override
            public void onConfirm() {
                // Hands the whole accumulated list to the presenter.
                presenter.clearAll(products);
            }

            @Override
            public void onCancel() {

            }
        });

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
    public void registerEventBus() {
        CollectionComponent.builder().collectionModule(new CollectionModule(this))
                .appComponent(PyApplication.getAppComponent()).build().inject(this);
    }

    @Override
    public void onRetry() {
        presenter.loadCollections(pageIndex);
    }

    @Override
    public void setClearAllVisible(boolean visible) {
        toolbarLayout.setRightTvVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showProducts(List<Product> products) {
        // Page 1 means a fresh load, so old items are dropped. Page 1 with 10 items followed by
        // page 2 with 10 items leaves 20 in the list.
        if (pageIndex == 1) {
            this.products.clear();
        }
        this.products.addAll(products);
        productAdapter.setData(this.products);
    }

    @Override
    public void onProductRemoved() {
        // remove(int) removes by index, the position saved in onRemoveClick.
        products.remove(selectedIndex);
        productAdapter.notifyDataSetChanged();
        // When the last item goes, the clear-all text is hidden and the empty layout is shown.
        if (products.size() == 0) {
            setClearAllVisible(false);
            showEmpty();
        }
    }

    @Override
    public void onAllProductsCleared() {
        // Empties the shared list so the adapter, which was given this list, shows nothing.
        products.clear();
        productAdapter.notifyDataSetChanged();
        setClearAllVisible(false);
        showEmpty();
    }
}
