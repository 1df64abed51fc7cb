/*
 * Hosts the cart screen as a fragment inside container_fl.
 */
package com.elririx.b2b.ui.mall.activity;

import android.os.Bundle;

import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.mall.fragment.CartFragment;

public class CartActivity extends PyActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        // A CartFragment already present, for example after the activity is recreated, is reused
        // so the root fragment is not added twice.
        CartFragment cartFragment = (CartFragment) findFragment(CartFragment.class);
        if (cartFragment == null) {
            loadRootFragment(R.id.container_fl, CartFragment.newInstance(true));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }
}
