/*
 * Exercises the goods detail screen's bottom bar and coupon row as a guest who is sent to log in
 * first, then checks the rows the app leaves in server.db or the requests recorded in
 * server.calls. Tests reach the detail through GoodsDetailTest.openFromList, and tapAsGuest pairs
 * a tap with GoodsDetailTest.logInOnNext so the tapped action runs after the login screen closes.
 * specDialog waits for the spec sheet those actions open, and memberRows counts the rows of member
 * 1 that have a given field value.
 */
package com.elririx.b2b.goods;

import static com.elririx.b2b.goods.GoodsDetailTest.logInOnNext;
import static com.elririx.b2b.goods.GoodsDetailTest.openFromList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.CartActivity;
import com.elririx.b2b.activity.SubmitOrderActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.widget.GoodsBottomNavigationBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** What a member does on the goods detail: cart, buy now, favourite, coupons; a guest logs in first. */
public class GoodsBuyTest extends ShopTestBase {

    /**
     * Reuses the other class's setup, which ends any session, runs pending main-thread work and
     * clears queued activity starts.
     */
    @Before
    public void loggedOut() {
        new GoodsDetailTest().loggedOut();
    }

    /** A guest taps a button of the bottom bar: the login screen opens first, then the button acts. */
    private static GoodsDetailActivity tapAsGuest(GoodsDetailActivity detail, int button) {
        // The tap must come first, because logInOnNext waits for the login screen the tap starts
        // before it logs in.
        detail.findViewById(button).performClick();
        logInOnNext();
        return detail;
    }

    private static Dialog specDialog() {
        // The latest dialog counts only when it is showing and holds the quantity control
        // asv_buy_num, so other dialogs shown meanwhile are passed over.
        waitUntil("the spec dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.asv_buy_num) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static int memberRows(String collection, String field, int value) {
        // Counts instead of finding, so a duplicate row for member 1 shows up as 2.
        int n = 0;
        for (JsonElement e : server.db.getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsInt() == 1 && o.get(field).getAsInt() == value) n++;
        }
        return n;
    }

    @Test
    public void addsToCartWithQuantity() {
        GoodsDetailActivity detail = openFromList("感冒灵颗粒");
        // Keeps the goods object shown before the login, so the reload is detected by identity.
        Object shown = detail.getGoodsDetail();
        detail.findViewById(R.id.tv_add_to_cart).performClick();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnStop(detail); // under the login screen
        logInOnNext();
        system.callActivityOnStart(detail); // shown again once it closes: it reloads the goods and the cart count
        Dialog spec = specDialog();
        // Both the reloaded goods and a cart count of 0 must arrive, and the spec sheet opened by
        // the tap must stay open through that reload.
        waitUntil("the page's reload and cart count after the login", () -> detail.getGoodsDetail() != shown
                && "0".contentEquals(((TextView) detail.findViewById(R.id.tv_cart_num)).getText()));
        assertTrue("the count leaves the sheet open", spec.isShowing());
        // Two taps on btn_add from the starting quantity of 1 give 3, the quantity the cart line
        // must hold.
        spec.findViewById(R.id.btn_add).performClick();
        spec.findViewById(R.id.btn_add).performClick();
        spec.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the cart badge", () -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_cart_num)).getText()));
        assertFalse("the add closes it", spec.isShowing());
        // Scans every cart of member 1 for the line of goods 101; if none is found, line stays
        // null and the quantity check throws.
        JsonObject line = null;
        for (JsonElement cart : server.db.getAsJsonArray("carts")) {
            if (cart.getAsJsonObject().get("memberId").getAsInt() != 1) continue;
            for (JsonElement e : cart.getAsJsonObject().getAsJsonArray("items")) {
                if (e.getAsJsonObject().has("goodsId") && e.getAsJsonObject().get("goodsId").getAsInt() == 101) line = e.getAsJsonObject();
            }
        }
        assertEquals(3, line.get("quantity").getAsInt());
        assertTrue(toast().contains("已加入购物车"));
        // The cart icon then opens the cart screen.
        detail.findViewById(R.id.fl_cart).performClick();
        GoodsDetailTest.next(CartActivity.class);
    }

    @Test
    public void buyNowAsksForTheOrderOfThisGoods() {
        // As a guest, buy now also goes through the login first.
        tapAsGuest(openFromList("感冒灵颗粒"), R.id.tv_bug_right_now);
        specDialog().findViewById(R.id.tv_confirm).performClick();
        // Checks the recorded request path and its query for goods id 101, quantity 1 and the
        // goods submit type before the order screen is expected.
        waitUntil("the order pre-treatment", () -> server.calls.stream().anyMatch(c -> c.startsWith("fronted/order/pretreatment")
                && c.contains("id=101") && c.contains("quantity=1") && c.contains("orderSubmitType=goods")));
        GoodsDetailTest.next(SubmitOrderActivity.class);
    }

    @Test
    public void goodsOutOfStockIsOnlyPreOrdered() {
        GoodsDetailActivity detail = openFromList("板蓝根颗粒");
        // Goods without stock show no add-to-cart button, only the pre-order one.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_to_cart).getVisibility());
        tapAsGuest(detail, R.id.tv_pre_purchase_goods);
        specDialog().findViewById(R.id.tv_confirm).performClick();
        // The member's pre-order of it (5 in the seed) grows by one.
        JsonObject order = server.db.getAsJsonArray("subscribes").get(1).getAsJsonObject();
        waitUntil("the pre-order", () -> order.get("quantity").getAsInt() == 6);
        assertEquals(102, order.get("goodsId").getAsInt());
    }

    @Test
    public void favouriteOnThenOff() throws InterruptedException {
        // tapAsGuest returns the same detail screen, with the favourite applied after the login.
        GoodsDetailActivity detail = tapAsGuest(openFromList("感冒灵颗粒"), R.id.fl_collect);
        GoodsBottomNavigationBar bar = detail.findViewById(R.id.gbn_goods);
        waitUntil("the favourite shown", bar::getCollected);
        assertEquals(1, memberRows("favorites", "goodsId", 101));
        Thread.sleep(600); // the icon takes one tap per 500 ms (real time)
        detail.findViewById(R.id.fl_collect).performClick();
        waitUntil("the favourite off", () -> !bar.getCollected());
        assertEquals(0, memberRows("favorites", "goodsId", 101));
    }

    @Test
    public void receivesACouponFromTheDialog() {
        // Add to cart serves only to log in; the spec sheet it opens is dismissed before the
        // coupon row is used.
        GoodsDetailActivity detail = tapAsGuest(openFromList("感冒灵颗粒"), R.id.tv_add_to_cart);
        specDialog().dismiss();
        RecyclerView page = detail.findViewById(R.id.rv_goods);
        // The coupon row may lie below the visible page, so the page is scrolled until 领券 appears.
        waitUntil("the coupon row", () -> scrollToText(page, "领券"));
        detail.findViewById(R.id.coupon_layout).performClick();
        waitUntil("the coupon dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "感冒用药满50减5"));
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon);
        // 满100减10 is the coupon whose row in memberCoupons has couponId 1.
        clickReceive(coupons, "满100减10");
        waitUntil("the coupon received", () -> memberRows("memberCoupons", "couponId", 1) == 1);
        waitUntil("the success toast", () -> toast().contains("领取成功"));
        // A second time the server refuses and says why.
        clickReceive(coupons, "满100减10");
        waitUntil("the refusal", () -> toast().contains("您已领取过该优惠券"));
        // The refusal must not add a second row.
        assertEquals(1, memberRows("memberCoupons", "couponId", 1));
    }

    private static void clickReceive(RecyclerView coupons, String name) {
        // find gives the view holding the name; the loop climbs parents until one contains
        // tv_get_coupon, which reaches the coupon's row at any nesting depth.
        View row = find(coupons, name);
        while (row.findViewById(R.id.tv_get_coupon) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_get_coupon).performClick();
    }
}
