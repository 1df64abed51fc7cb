/*
 * Builds the mall home page as a single RecyclerView whose content is a chain of delegate
 * adapters. The chain holds the banner, the function shortcuts, the new-product and discount
 * sections, and one header-plus-goods pair per category. initViews creates the fixed adapters,
 * wires the listeners and calls loadData, which asks the presenter for the page data. The
 * presenter replies through showMallData, which fills the adapters and builds a new
 * DelegateAdapterManager for the list. Pull-to-refresh repeats the load, and on resume the list is
 * redrawn if the login state has changed. Toolbar clicks and the go-to-top button are handled in
 * onViewClicked.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.example.m_core.adapter.delegate.BaseDelegateAdapter;
import com.example.m_core.adapter.delegate.DelegateAdapterManager;
import com.example.m_core.utils.DensityUtils;
import com.example.m_ui.TextDrawable;
import com.example.m_ui.refresh.EasyRefreshLayout;
import com.example.m_ui.refresh.RefreshHeaderView;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.adapter.BannerAdapter;
import com.elririx.b2b.adapter.CategoryGoodsAdapter;
import com.elririx.b2b.adapter.MallFuncAdapter;
import com.elririx.b2b.adapter.MallGoodsAdapter;
import com.elririx.b2b.adapter.MallMoreAdapter;
import com.elririx.b2b.adapter.MallSubjectAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.DaggerMallFragmentComponent;
import com.elririx.b2b.di.module.MallFragmentModule;
import com.elririx.b2b.entity.MallData;
import com.elririx.b2b.entity.MallFuncItem;
import com.elririx.b2b.entity.MallMoreItem;
import com.elririx.b2b.entity.Product;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.contract.MallContract;
import com.elririx.b2b.mvp.presenter.MallPresenter;
import com.elririx.b2b.ui.mall.activity.CreditsExchangeActivity;
import com.elririx.b2b.ui.mall.activity.MessageActivity;
import com.elririx.b2b.ui.mall.activity.ProductActivity;
import com.elririx.b2b.ui.mall.activity.ProductListActivity;
import com.elririx.b2b.ui.mall.activity.ScanActivity;
import com.elririx.b2b.ui.mall.activity.SearchActivity;
import com.elririx.b2b.ui.user.activity.LoginActivity;
import com.elririx.b2b.util.WebPageHelper;
import com.scwang.smartrefresh.layout.a.h;

public class MallFragment extends BaseFragment<MallPresenter> implements MallContract.MallView {

    @BindView(R.id.scan_td)
    TextDrawable mScanTd;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.message_tb)
    TextDrawable mMessageTb;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.go_to_top_fab)
    FloatingActionButton mGoToTopFab;

    /**
     * Fixed section adapters are created once in initViews and reused by every showMallData call;
     * only the category adapters are recreated for each response.
     */
    private BannerAdapter bannerAdapter;
    private MallFuncAdapter funcAdapter;
    private MallMoreAdapter newProductMoreHeader;
    private MallMoreAdapter discountMoreHeader;
    private MallSubjectAdapter newProductSubjectAdapter;
    private MallSubjectAdapter discountSubjectAdapter;
    private MallGoodsAdapter newProductAdapter;
    private MallGoodsAdapter discountAdapter;
    /**
     * Assigned in setupListeners and attached to each per-category goods adapter in showMallData,
     * so setupListeners must run before the first response arrives.
     */
    private BaseDelegateAdapter.OnItemClickListener<Product> productClickListener;
    /**
     * Null until the first showMallData; onResumeRefresh checks it, so a resume before any data
     * has arrived does nothing.
     */
    private DelegateAdapterManager adapterManager;
    /**
     * Login state captured when the fragment object is constructed. It is updated only after a
     * refresh in onResumeRefresh, so it records the state the list was last drawn for.
     */
    private boolean wasLoggedIn = AccountManager.isLoggedIn();

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public void initViews() {
        // Only pull-to-refresh is used here; the header below overrides onRefresh alone.
        mRefreshLayout.setEnableLoadMore(false);

        bannerAdapter = new BannerAdapter();
        funcAdapter = new MallFuncAdapter();
        newProductMoreHeader = new MallMoreAdapter(new MallMoreItem(4369, R.drawable.ic_reb_pill, getString(R.string.new_product_everyday), R.color.red_fd0f4a));
        discountMoreHeader = new MallMoreAdapter(new MallMoreItem(8738, R.drawable.ic_orange_pill, getString(R.string.discount_activity), R.color.yellow_ed6003));
        newProductSubjectAdapter = new MallSubjectAdapter();
        discountSubjectAdapter = new MallSubjectAdapter();
        newProductAdapter = new MallGoodsAdapter(getContext(), 1);
        discountAdapter = new MallGoodsAdapter(getContext(), 2);

        // The go-to-top button starts hidden and is shown again only by the scroll listener.
        mGoToTopFab.hide();
        // Listeners are set after all adapters exist, because setupListeners attaches them to
        // funcAdapter and to the subject adapters.
        setupListeners();
        loadData();
    }

    @Override
    public void injectDependencies() {
        DaggerMallFragmentComponent.builder()
                .mallFragmentModule(new MallFragmentModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    private void setupListeners() {
        mRefreshLayout.withHeader(new RefreshHeaderView() {
            @Override
            public void onRefresh(h refreshLayout) {
                loadData();
            }
        });

        // Show the "back to top" button once the list has scrolled past 400dp.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast requires the list to use a VirtualLayoutManager; any other layout
                // manager throws ClassCastException on the first scroll.
                VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                int firstItemTop = layoutManager.g();
                // Checked on every scroll event, so the button follows the latest value whether
                // the list scrolls up or down.
                if (firstItemTop > DensityUtils.dp2px(400.0F)) {
                    mGoToTopFab.show();
                } else {
                    mGoToTopFab.hide();
                }
            }
        });

        funcAdapter.setOnItemClickListener(new BaseDelegateAdapter.OnItemClickListener<MallFuncItem>() {
            @Override
            public void onItemClick(View itemView, MallFuncItem item, int position) {
                // Dispatch goes by adapter position, not by the item: positions 0 to 3 each open a
                // screen, and any other position is ignored.
                switch (position) {
                    case 0:
                        ProductListActivity.startByTypeThree(getContext());
                        break;
                    case 1:
                        ProductListActivity.startByTypeOne(getContext());
                        break;
                    case 2:
                        ProductListActivity.startByTypeTwo(getContext());
                        break;
                    case 3:
                        // Login is checked at tap time, so a user who has logged in since the list
                        // was built gets the exchange screen without a reload.
                        if (AccountManager.isLoggedIn()) {
                            launchActivity(null, CreditsExchangeActivity.class);
                        } else {
                            launchActivity(null, LoginActivity.class);
                        }
                        break;
                }
            }
        });

        // One listener instance is shared by both subject adapters; it opens the tapped subject's
        // url with its title.
        BaseDelegateAdapter.OnItemClickListener<MallData.SubjectBean> subjectListener = new BaseDelegateAdapter.OnItemClickListener<MallData.SubjectBean>() {
            @Override
            public void onItemClick(View itemView, MallData.SubjectBean item, int position) {
                WebPageHelper.openWebPage(getContext(), item.title, item.url);
            }
        };
        newProductSubjectAdapter.setOnItemClickListener(subjectListener);
        discountSubjectAdapter.setOnItemClickListener(subjectListener);

        productClickListener = new BaseDelegateAdapter.OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View itemView, Product item, int position) {
                ProductActivity.launch(getContext(), item.id);
            }
        };
    }

    @OnClick({R.id.scan_td, R.id.search_tv, R.id.message_tb, R.id.go_to_top_fab})
    public void onViewClicked(View view) {
        // Handles the four ids bound by @OnClick; go-to-top jumps straight to the first position
        // without animation.
        switch (view.getId()) {
            case R.id.scan_td:
                launchActivity(null, ScanActivity.class);
                break;
            case R.id.search_tv:
                launchActivity(null, SearchActivity.class);
                break;
            case R.id.message_tb:
                launchActivity(null, MessageActivity.class);
                break;
            case R.id.go_to_top_fab:
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void loadData() {
        mPresenter.loadMallData();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showMallData(MallData data) {
        // Data is set on the reused adapters first, and then a fresh builder lists them in display
        // order.
        bannerAdapter.setData(data);
        newProductSubjectAdapter.setData(data.xinpinSubjects);
        discountSubjectAdapter.setData(data.youhuiSubjects);

        newProductAdapter.setData(data);
        discountAdapter.setData(data);
        // The adapter order here is the on-screen order: banner, functions, then the new-product
        // header, subjects and goods, then the same three for discounts.
        DelegateAdapterManager.Builder builder = new DelegateAdapterManager.Builder()
                .context(getContext())
                .recyclerView(mRecyclerView)
                .addAdapter(bannerAdapter)
                .addAdapter(funcAdapter)
                .addAdapter(newProductMoreHeader)
                .addAdapter(newProductSubjectAdapter)
                .addAdapter(newProductAdapter)
                .addAdapter(discountMoreHeader)
                .addAdapter(discountSubjectAdapter)
                .addAdapter(discountAdapter);
        // Each category adds two adapters: a blue header built from its id and name, and a goods
        // adapter for its products. With three categories the list ends with six extra adapters;
        // an empty categories list adds none, and a null one throws.
        for (MallData.CategoryBean category : data.categories) {
            builder.addAdapter(new MallMoreAdapter(new MallMoreItem(category.id, R.drawable.ic_blue_pill, category.name, R.color.blue_1874ec)));
            CategoryGoodsAdapter goodsAdapter = new CategoryGoodsAdapter(category.goods);
            goodsAdapter.setOnItemClickListener(productClickListener);
            builder.addAdapter(goodsAdapter);
        }
        // A new manager replaces the previous one on every response, including each
        // pull-to-refresh.
        adapterManager = builder.build();
    }

    @Override
    public void onResumeRefresh() {
        super.onResumeRefresh();
        // Redraw the list when the login state changed since it was built.
        if (adapterManager != null && wasLoggedIn != AccountManager.isLoggedIn()) {
            adapterManager.refresh();
            wasLoggedIn = AccountManager.isLoggedIn();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
