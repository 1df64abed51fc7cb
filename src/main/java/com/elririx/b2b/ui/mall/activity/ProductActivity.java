/*
 * Product screen with two pages, product and detail, in a view pager that starts with swiping
 * turned off. The top indicator shows the two titles and is bound to the pager, and
 * switchDetailView swaps that indicator for a detail label while turning swiping on. A popup menu
 * under the more button offers home and messages; the back button, the back key and the search
 * button each first close the popup if it is open. Fragments read the product id, and share the
 * product name, through the public accessors.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.m_core.adapter.CommentsFragmentPagerAdapter;
import com.example.m_ui.NoScrollViewPager;
import com.elririx.b2b.R;
import com.elririx.b2b.adapter.ProductNavigatorAdapter;
import com.elririx.b2b.popup.ProductPopupMenu;
import com.elririx.b2b.dialog.ProductMoreDialog;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.mall.fragment.ProductDetailFragment;
import com.elririx.b2b.ui.mall.fragment.ProductFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ProductActivity extends PyActivity {
    /**
     * Extra key for the product id set in launch.
     */
    private static final String BUNDLE_PRODUCT_ID = "BUNDLE_PRODUCT_ID";

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.detail_tv)
    TextView mDetailTv;
    @BindView(R.id.search_img)
    ImageView mSearchImg;
    @BindView(R.id.more_img)
    ImageView mMoreImg;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    private int productId;
    private ProductPopupMenu popupMenu;
    /**
     * Created in initData.
     */
    private ProductMoreDialog moreDialog;
    /**
     * Set and read through the public accessors; stays null until setProductName is called.
     */
    private String productName;

    public static void launch(Context context, int productId) {
        Intent intent = new Intent(context, ProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_PRODUCT_ID, productId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A missing key reads as 0.
        productId = extras.getInt(BUNDLE_PRODUCT_ID);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        popupMenu = new ProductPopupMenu(this);
        // Lets a touch outside the menu close it.
        popupMenu.setDismissWhenTouchOutside(true);
        moreDialog = ProductMoreDialog.newInstance();

        initViewPager();
        initMagicIndicator();
        initPopupMenu();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ProductFragment.newInstance());
        fragments.add(ProductDetailFragment.newInstance());
        CommentsFragmentPagerAdapter adapter = new CommentsFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // Swiping between pages starts disabled; switchDetailView turns it on.
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        List<String> titles = new ArrayList<>();
        // Titles follow the order of the fragments added in initViewPager, so each title matches
        // the page at the same index.
        titles.add("商品");
        titles.add("详情");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new ProductNavigatorAdapter(titles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection in step with the pager's current page.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initPopupMenu() {
        popupMenu.setListener(new ProductPopupMenu.ProductPopupListener() {
            @Override
            public void onHomeClicked() {
                // Passing true makes MainActivity go back to the mall tab when it receives the
                // intent; this screen then finishes.
                MainActivity.launch(ProductActivity.this, true);
                finish();
            }

            @Override
            public void onMessageClicked() {
                navigateTo(null, MessageActivity.class);
            }
        });
    }

    @OnClick({R.id.back_img, R.id.search_img, R.id.more_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                handleBack();
                break;
            case R.id.more_img:
                // The more button toggles the menu: a tap while it shows closes it.
                if (popupMenu.isShowing()) {
                    popupMenu.dismiss();
                } else {
                    popupMenu.show(mMoreImg);
                }
                break;
            case R.id.search_img:
                // When the menu is open, the first tap only closes it and search opens on a later
                // tap.
                if (!dismissPopupIfShowing()) {
                    navigateTo(null, SearchActivity.class);
                }
                break;
        }
    }

    /**
     * Returns true if it closed an open menu, so callers can treat the tap or press as used up.
     */
    private boolean dismissPopupIfShowing() {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismissMenu();
            return true;
        }

        return false;
    }

    private void handleBack() {
        if (!dismissPopupIfShowing()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to handleBack, so an open menu closes first instead of
        // the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public int getProductId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setScrollEnabled(boolean enabled) {
        // The pager's flag means no scrolling, so it takes the inverse of enabled.
        mViewPager.setNoScroll(!enabled);
    }

    public void switchDetailView(boolean toDetailView) {
        // In detail view the indicator is hidden, the detail label is shown and swiping is
        // allowed; the other branch reverses all three.
        if (toDetailView) {
            mMagicIndicator.setVisibility(View.GONE);
            mDetailTv.setVisibility(View.VISIBLE);
            setScrollEnabled(true);
        } else {
            mMagicIndicator.setVisibility(View.VISIBLE);
            mDetailTv.setVisibility(View.GONE);
            setScrollEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }
}
