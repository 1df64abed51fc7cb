/*
 * Shows one product, identified by an id taken from ProductActivity. On every resume it asks the
 * presenter for product info. showProductInfo then fills the square banner, name, login-dependent
 * price and stock, entry tags, discount list and bottom bar. It also builds the add-to-cart,
 * buy-now and pre-purchase dialogs, whose callbacks go back to the presenter. A
 * ProductDetailFragment sits below the summary; dragging the DragScrollDetailsLayout toggles the
 * activity's detail view and loads the product URL into it. All bound clicks go through
 * onViewClicked, which sends users who are not logged in to LoginActivity. showCartNum and
 * showCollectState update the cart badge and the favourite icon.
 */
package com.elririx.b2b.ui.mall.fragment;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.image.ImageLoader;
import com.example.m_core.utils.DensityUtils;
import com.example.m_core.utils.ResourceUtils;
import com.example.m_ui.NListView;
import com.example.m_ui.banner.BannerImageLoader;
import com.example.m_ui.banner.BannerLayout;
import com.example.m_ui.dragScrollDetailsLayout.DragScrollDetailsLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.account.AccountManager;
import com.elririx.b2b.adapter.DiscountAdapter;
import com.elririx.b2b.app.PyApplication;
import com.elririx.b2b.di.component.ProductComponent;
import com.elririx.b2b.di.module.ProductModule;
import com.elririx.b2b.dialog.AddToCartDialog;
import com.elririx.b2b.dialog.PrePurchaseDialog;
import com.elririx.b2b.entity.ProductInfo;
import com.elririx.b2b.mvp.base.BaseFragment;
import com.elririx.b2b.mvp.contract.ProductContract;
import com.elririx.b2b.mvp.presenter.ProductPresenter;
import com.elririx.b2b.ui.mall.activity.CartActivity;
import com.elririx.b2b.ui.mall.activity.DisplayImageActivity;
import com.elririx.b2b.ui.mall.activity.ProductActivity;
import com.elririx.b2b.ui.user.activity.LoginActivity;
import com.elririx.b2b.util.IntentNavigator;
import com.elririx.b2b.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:商品
 */
public class ProductFragment extends BaseFragment<ProductPresenter> implements ProductContract.ProductView {

    @BindView(R.id.banner_layout)
    BannerLayout mBannerLayout;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.promotion_tv)
    TextView mPromotionTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.stock_num_tv)
    TextView mStockNumTv;
    @BindView(R.id.tag_1_tv)
    TextView mTag1Tv;
    @BindView(R.id.describe_1_tv)
    TextView mDescribe1Tv;
    @BindView(R.id.tag_2_tv)
    TextView mTag2Tv;
    @BindView(R.id.describe_2_tv)
    TextView mDescribe2Tv;
    @BindView(R.id.tag_3_tv)
    TextView mTag3Tv;
    @BindView(R.id.describe_3_tv)
    TextView mDescribe3Tv;
    @BindView(R.id.tags_rl)
    RelativeLayout mTagsRl;
    @BindView(R.id.discount_lv)
    NListView mDiscountLv;
    @BindView(R.id.scroll_layout)
    DragScrollDetailsLayout mDragScrollLayout;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.collect_img)
    ImageView mCollectImg;
    @BindView(R.id.cart_num_tv)
    TextView mCartNumTv;
    @BindView(R.id.cart_fl)
    FrameLayout mCartFl;
    @BindView(R.id.add_to_car_tv)
    TextView mAddToCarTv;
    @BindView(R.id.bug_at_once_tv)
    TextView mBugAtOnceTv;
    @BindView(R.id.pre_purchase_product_tv)
    TextView mPrePurchaseProductTv;
    @BindView(R.id.bottom_navigation_ll)
    LinearLayout mBottomNavigationLl;
    @BindView(R.id.tag_img)
    ImageView mTagImg;

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductActivity) {
            // Read in initViews, the drag listener and showProductInfo; set to null in onDestroy.
            this.activity = (ProductActivity) context;
        }
    }

    /**
     * Added into product_detail_fl in initViews; its page is loaded when the user drags down to
     * the details.
     */
    private ProductDetailFragment detailFragment;

    /**
     * All three dialogs stay null until the first showProductInfo call and are rebuilt on every
     * later call.
     */
    private AddToCartDialog addToCartDialog;
    /**
     * Built from the same dialog class as addToCartDialog, but with false instead of true.
     */
    private AddToCartDialog buyNowDialog;
    private PrePurchaseDialog prePurchaseDialog;

    private ProductInfo productInfo;

    private ProductActivity activity;

    /**
     * Copied from the activity in initViews and sent with every presenter request about this
     * product.
     */
    private int productId;

    /**
     * Values of productInfo.tagId that setTagImage maps to drawables. Being final with constant
     * initialisers lets them serve as case labels.
     */
    private final int otcRedTagType = 2;
    private final int otcGreenTagType = 3;
    private final int rxTagType = 4;

    /**
     * Holds the favourite state last shown; onViewClicked uses it to choose between cancelCollect
     * and collect.
     */
    private boolean collected = false;

    @Override
    public void initInjector() {
        // Builds the Dagger component, giving ProductModule this fragment, and injects into this
        // fragment.
        ProductComponent.builder()
                .productModule(new ProductModule(this))
                .appComponent(PyApplication.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initViews() {
        productId = activity.getProductId();
        ViewGroup.LayoutParams layoutParams = mBannerLayout.getLayoutParams();
        // Makes the banner square, each side equal to the screen width, e.g. 1080 × 1080 on a
        // screen 1080 wide.
        layoutParams.width = layoutParams.height = DensityUtils.getScreenWidth();
        mBannerLayout.setLayoutParams(layoutParams);
        // The detail fragment must exist before the drag listener, because the listener calls
        // loadUrl2 on it.
        initDetailFragment();
        setupDetailDragListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Product info is fetched on every resume, so the login-dependent price, stock and buttons
        // are rebuilt after returning from LoginActivity.
        loadData();
    }

    private void setupDetailDragListener() {
        mDragScrollLayout.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(DragScrollDetailsLayout.SlideStatus status) {
                // UPSTAIRS switches the detail view off. Every other status turns it on and
                // reloads the detail page from the URL the activity received in showProductInfo.
                if (status == DragScrollDetailsLayout.SlideStatus.UPSTAIRS) {
                    activity.switchDetailView(false);
                    mTipTv.setText(ResourceUtils.getString(R.string.pull_up_detail));
                } else {
                    activity.switchDetailView(true);
                    mTipTv.setText(ResourceUtils.getString(R.string.pull_down_detail));
                    detailFragment.loadUrl2(activity.getProductName());
                }
            }
        });
    }

    @Override
    public void loadData() {
        presenter.getProductInfo(productId);
    }

    @Override
    public void showProductInfo(final ProductInfo productInfo) {
        this.productInfo = productInfo;
        addToCartDialog = AddToCartDialog.newInstance(productInfo, true);
        buyNowDialog = AddToCartDialog.newInstance(productInfo, false);
        // Passes the product's page address through setProductName; ProductDetailFragment reads it
        // back with getProductName.
        activity.setProductName(productInfo.url);
        activity.setScrollEnabled(false);
        setTagImage(productInfo.tagId);
        setupBanner(productInfo.imageList);
        bindProductInfo(productInfo);
        setupDiscountList(productInfo.activities);
        updateBottomBar(productInfo.isFavorite, productInfo.stock);
        // Confirming the add-to-cart dialog hands its parameter map to presenter.addToCart.
        addToCartDialog.setOnConfirmListener(new AddToCartDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ArrayMap<String, Object> params) {
                presenter.addToCart(params);
            }
        });
        prePurchaseDialog = PrePurchaseDialog.newInstance(this.productInfo);
        prePurchaseDialog.setOnPurchaseListener(new PrePurchaseDialog.OnPurchaseListener() {
            @Override
            public void onPurchase(int quantity) {
                // Sends the stored productId with the quantity chosen in the dialog.
                presenter.prePurchase(productId, quantity);
            }

            @Override
            public void onCancel() {
                //取消选购
            }
        });
    }

    private void setTagImage(int tagId) {
        switch (tagId) {
            case otcRedTagType:
                mTagImg.setImageResource(R.drawable.ic_otc_red);
                break;
            case otcGreenTagType:
                mTagImg.setImageResource(R.drawable.ic_otc_green);
                break;
            case rxTagType:
                mTagImg.setImageResource(R.drawable.ic_rx);
                break;
            default:
                // Any other tag id, e.g. 0 or 1, hides the image instead of setting a drawable.
                mTagImg.setVisibility(View.INVISIBLE);
        }
    }

    private void setupBanner(final ArrayList<ProductInfo.ImageBean> imageList) {
        // imageList must not be null. An empty list shows one local placeholder, without a loader
        // or click listener.
        if (imageList.size() == 0) {
            List<Integer> list = new ArrayList<>();
            list.add(R.drawable.default_picture);
            mBannerLayout.setViewRes(list);
        } else {
            // The same URL list feeds the banner and DisplayImageActivity; a tap passes the whole
            // list, not the tapped position.
            final ArrayList<String> imageUrls = presenter.getImageUrls(imageList);
            mBannerLayout.setBannerImageLoader(new BannerImageLoader() {
                @Override
                public void displayImage(ImageView imageView, String url) {
                    ImageLoader.getInstance().loadImage(getContext(), url, imageView);
                }
            });
            mBannerLayout.setViewUrls(imageUrls);
            mBannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    DisplayImageActivity.start(getContext(), imageUrls);
                }
            });
        }
    }

    private void bindProductInfo(ProductInfo productInfo) {
        // Name and specification are joined by one space, e.g. "A" and "B" give "A B".
        mNameTv.setText(productInfo.name + " " + productInfo.specification);
        mPromotionTv.setText(productInfo.promotion);
        mPromotionTv.setVisibility(TextUtils.isEmpty(productInfo.promotion) ? View.GONE : View.VISIBLE);
        // Price and stock appear only to logged-in users. Others see the price tip in primaryColor
        // and the hidden-stock text.
        if (AccountManager.isLogin()) {
            // With couponPrice set, both coupon and market price are shown, e.g. "8.00" and
            // "10.00" give "¥8.00 ¥10.00", and getPriceText is told a coupon exists. Otherwise
            // only the formatted price is shown.
            String priceString = TextUtils.isEmpty(productInfo.couponPrice) ? PriceFormatter.formatPrice(productInfo.price)
                    : String.format("¥%s ¥%s", productInfo.couponPrice, productInfo.marketPrice);
            mPriceTv.setText(presenter.getPriceText(priceString, !TextUtils.isEmpty(productInfo.couponPrice)));
            mStockNumTv.setText(PriceFormatter.formatStock(productInfo.stock));
        } else {
            mPriceTv.setTextColor(ResourceUtils.getColor(R.color.primaryColor));
            mPriceTv.setText(getString(R.string.product_price_tip));
            mStockNumTv.setText(R.string.hide_stock);
        }
        ArrayList<ProductInfo.EntryBean> entryList = productInfo.entryList;
        if (entryList != null) {
            // One entry fills the first row and hides the second. Two or more fill both rows, and
            // entries after the second are not shown.
            if (entryList.size() == 1) {
                mTag1Tv.setText(entryList.get(0).name + ":");
                mDescribe1Tv.setText(entryList.get(0).value);
                mTag2Tv.setVisibility(View.GONE);
                mDescribe2Tv.setVisibility(View.GONE);
            } else if (entryList.size() > 1) {
                mTag1Tv.setText(entryList.get(0).name + ":");
                mDescribe1Tv.setText(entryList.get(0).value);
                mTag2Tv.setText(entryList.get(1).name + ":");
                mDescribe2Tv.setText(entryList.get(1).value);
            }
        }
        // A null or empty list hides both entry rows.
        if (entryList == null || entryList.size() == 0) {
            mTag1Tv.setVisibility(View.GONE);
            mDescribe1Tv.setVisibility(View.GONE);
            mTag2Tv.setVisibility(View.GONE);
            mDescribe2Tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(productInfo.expireDate)) {
            mTag3Tv.setText(R.string.expire_date);
            mDescribe3Tv.setText(productInfo.expireDate);
        } else {
            mTag3Tv.setVisibility(View.GONE);
            mDescribe3Tv.setVisibility(View.GONE);
        }
        // The whole tag block is hidden only when there are no entries and no expire date.
        if (((entryList == null) || (entryList.size() == 0)) && (TextUtils.isEmpty(productInfo.expireDate))) {
            mTagsRl.setVisibility(View.GONE);
        }
    }

    private void setupDiscountList(ArrayList<ProductInfo.ActivityBean> discountList) {
        // discountList must not be null; an empty list hides the view.
        if (discountList.size() == 0) {
            mDiscountLv.setVisibility(View.GONE);
        } else {
            mDiscountLv.setVisibility(View.VISIBLE);
            DiscountAdapter adapter = new DiscountAdapter(getContext());
            adapter.setData(discountList);
            mDiscountLv.setAdapter(adapter);
        }
    }

    private void initDetailFragment() {
        detailFragment = ProductDetailFragment.newInstance();
        addFragment(R.id.product_detail_fl, detailFragment);
    }

    private void updateBottomBar(boolean isCollected, int stockNum) {
        showCollectState(isCollected);
        // A logged-in user with stock at 0 or below gets the pre-purchase button instead of
        // add-to-cart and buy-now. Users who are not logged in keep the normal buttons.
        if (AccountManager.isLogin() && stockNum <= 0) {
            mAddToCarTv.setVisibility(View.GONE);
            mBugAtOnceTv.setVisibility(View.GONE);
            mPrePurchaseProductTv.setVisibility(View.VISIBLE);
        }
        // The bottom bar becomes visible only here, once product info has arrived.
        mBottomNavigationLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCartNum(int cartItemQuantity) {
        // Zero hides the badge with INVISIBLE, so it keeps its space; any other count, negative
        // included, is shown as text.
        if (cartItemQuantity != 0) {
            mCartNumTv.setVisibility(View.VISIBLE);
            mCartNumTv.setText(String.valueOf(cartItemQuantity));
        } else {
            mCartNumTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showCollectState(boolean collectedState) {
        // Stored so that the next collect tap chooses the matching presenter call.
        this.collected = collectedState;
        mCollectImg.setImageResource(collected ? R.drawable.ic_collect_red : R.drawable.ic_collect_black);
    }

    @Override
    public void onDestroy() {
        activity = null;
        super.onDestroy();
    }

    @OnClick({R.id.collect_img, R.id.cart_fl, R.id.add_to_car_tv, R.id.bug_at_once_tv, R.id.pre_purchase_product_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_img:
                if (AccountManager.isLogin()) {
                    if (collected)
                        presenter.cancelCollect(productId);
                    else
                        presenter.collect(productId);
                } else {
                    openActivity(null, LoginActivity.class);
                }
                break;
            case R.id.cart_fl:
                IntentNavigator.start(getContext(), CartActivity.class);
                break;
            case R.id.add_to_car_tv:
                if (AccountManager.isLogin()) {
                    // Both purchase dialogs use the same fragment tag.
                    addToCartDialog.show(getChildFragmentManager(), "ADD_TO_CART_DIALOG");
                } else {
                    openActivity(null, LoginActivity.class);
                }
                break;
            case R.id.bug_at_once_tv:
                if (AccountManager.isLogin()) {
                    buyNowDialog.show(getChildFragmentManager(), "ADD_TO_CART_DIALOG");
                } else {
                    openActivity(null, LoginActivity.class);
                }
                break;
            case R.id.pre_purchase_product_tv:
                if (AccountManager.isLogin()) {
                    // Null until product info arrives, so a tap before then does nothing.
                    if (prePurchaseDialog != null) {
                        prePurchaseDialog.show(getChildFragmentManager(), "PrePurchaseDialog");
                    }
                } else {
                    openActivity(null, LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }
}
