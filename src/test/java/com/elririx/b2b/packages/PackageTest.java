/*
 * Robolectric tests of combination packages, with buyer01 logged in before each test. The package
 * list is opened from the home entry; its top-bar search starts a new filtered list, and that
 * list's quick add puts a package into the cart. Each row opens a detail whose spec dialog adds a
 * chosen quantity or buys now. The outcomes are checked in the fake server's JSON carts through
 * cartLine, in its recorded calls, in toasts and in the next started activity.
 */
package com.elririx.b2b.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.activity.PackageListActivity;
import com.elririx.b2b.activity.SearchPackageActivity;
import com.elririx.b2b.activity.SubmitOrderActivity;
import com.elririx.b2b.widget.DimView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Packages: the list from the home entry, the search, quick add and the detail's add to cart / buy now. */
public class PackageTest extends ShopTestBase {

    @Before
    public void login() {
        loginAs("buyer01", "Buyer#2026");
    }

    /** The cart line of a package in the member's cart on the server, or null. */
    static JsonObject cartLine(int memberId, int packageId) {
        if (!server.db.has("carts")) return null;
        for (var c : server.db.getAsJsonArray("carts")) {
            if (c.getAsJsonObject().get("memberId").getAsInt() != memberId) continue;
            for (var i : c.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject line = i.getAsJsonObject();
                if ("combination".equals(line.get("type").getAsString()) && line.get("combinationId").getAsInt() == packageId) return line;
            }
        }
        return null;
    }

    @Test
    public void listSearchAndQuickAdd() {
        PackageListActivity list = Home.open("组合套餐", PackageListActivity.class, "感冒家庭装");
        assertTrue(showsText(list, "居家健康监测套装"));
        assertTrue("package price", showsText(list, "28.00"));

        // The first top-bar action opens the search; the tap waits a second so that the debounced
        // icon accepts it.
        Home.tapAfterASecond(Home.barActions(list).getChildAt(0));
        SearchPackageActivity search = startNext(SearchPackageActivity.class);
        EditText input = Home.editText(search);
        input.setText("监测");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A search does not filter in place; it starts a new PackageListActivity that lists only
        // the matches.
        PackageListActivity found = startNext(PackageListActivity.class);
        waitUntil("the found package", () -> showsText(found, "居家健康监测套装"));
        assertFalse(showsText(found, "感冒家庭装"));

        // The first row of the results is the only match, package 2, and its quick add puts
        // exactly 1 into the cart.
        View row = Home.rows(found).getChildAt(0);
        row.findViewById(R.id.goods_operation_tv).performClick();
        waitUntil("the package in the cart", () -> cartLine(1, 2) != null);
        assertEquals(1, cartLine(1, 2).get("quantity").getAsInt());
        waitUntil("the cart count in the search bar", () -> showsText(found.findViewById(R.id.tv_message_num), "1"));
    }

    @Test
    public void searchRefusesAnEmptyOrSensitiveKeyword() {
        PackageListActivity list = Home.open("组合套餐", PackageListActivity.class, "感冒家庭装");
        Home.tapAfterASecond(Home.barActions(list).getChildAt(0));
        SearchPackageActivity search = startNext(SearchPackageActivity.class);
        EditText input = Home.editText(search);
        // Submitting an empty field only shows a toast: no activity is started.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入套餐名称", Home.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A keyword the server refuses still opens the result screen, which shows its empty text,
        // while a toast gives the reason.
        input.setText("违禁");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        PackageListActivity found = startNext(PackageListActivity.class);
        waitUntil("the empty result", () -> showsText(found, "没有找到相关套餐"));
        assertEquals("搜索内容包含敏感词，请重新输入", Home.toast());
    }

    @Test
    public void detailShowsItsGoodsAddsToCartAndBuysNow() {
        PackageListActivity list = Home.open("组合套餐", PackageListActivity.class, "感冒家庭装");
        click(Home.rows(list), "感冒家庭装");
        PackageDetailActivity detail = startNext(PackageDetailActivity.class);
        waitUntil("the package's goods", () -> showsText(detail, "布洛芬缓释胶囊") && showsText(detail, "感冒灵颗粒"));

        RecyclerView pictures = detail.findViewById(R.id.rv_package_detail);
        assertEquals("the pictures of the detail tab", 2, pictures.getAdapter().getItemCount());

        detail.findViewById(R.id.tv_add_to_cart).performClick();
        // Add to cart dims the screen and shows a spec dialog named after the package.
        assertEquals(View.VISIBLE, find(detail.getWindow().getDecorView(), DimView.class).getVisibility());
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec.isShowing() && showsText(spec.getWindow().getDecorView(), "感冒家庭装"));
        // btn_add raises the quantity once before confirming, so the line is stored with quantity
        // 2.
        spec.findViewById(R.id.btn_add).performClick();
        spec.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the package in the cart", () -> cartLine(1, 1) != null);
        assertEquals(2, cartLine(1, 1).get("quantity").getAsInt());
        // The detail's cart badge shows 1 while the line's quantity is 2.
        waitUntil("the cart count", () -> showsText(detail.findViewById(R.id.tv_cart_num), "1"));

        detail.findViewById(R.id.tv_bug_right_now).performClick();
        // The buy-now dialog's confirm is tapped a second later, because the add-to-cart confirm
        // was tapped moments before and a debounced view would drop a second tap that close to it.
        Home.tapAfterASecond(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The pretreatment call must carry the combination submit type and package id 1.
        waitUntil("the order pre-treatment of the package", () -> server.calls.stream().anyMatch(c ->
                c.startsWith("fronted/order/pretreatment") && c.contains("orderSubmitType=combination") && c.contains("id=1")));
        // peekNextStartedActivity leaves the start in place, so the startNext call below can still
        // take it.
        waitUntil("the submit screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        startNext(SubmitOrderActivity.class);
    }
}
