/*
 * Takes the cart of member 2 through settling, order submission and the pay screen, against the
 * shared test server. settle reuses CartTest's login and row helpers. startedLast skips ahead in
 * the application's queue of started screens to the one wanted, and submit fills the remark and
 * waits for the pay screen. order reads the single order a test added to the server's db, so a
 * test calling it must submit exactly one order. Tests compare the submit screen's amounts, the
 * stored order, payments and cart, and the pay screen's dialogs.
 */
package com.elririx.b2b.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.bar.TopBarView;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.OrderPayActivity;
import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.activity.PaySuccessActivity;
import com.elririx.b2b.activity.SubmitOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Settle the checked cart lines, submit the order and pay it. */
public class OrderTest extends ShopTestBase {

    /** Checks 感冒灵颗粒 (2 at the special price 10.80) and the package 感冒家庭装 (28.00), settles them. */
    static SubmitOrderActivity settle() {
        MainActivity main = CartTest.openCart();
        CartTest.row(main, "感冒灵颗粒").findViewById(R.id.cb_check_one).performClick();
        // A package line is checked with its group box, not a line box.
        CartTest.row(main, "感冒家庭装").findViewById(R.id.cb_check_group).performClick();
        main.findViewById(R.id.tv_function).performClick();
        // Polled because the submit screen starts only after settling is answered.
        waitUntil("the submit screen", () -> startedLast(SubmitOrderActivity.class));
        return startNext(SubmitOrderActivity.class);
    }

    /**
     * Whether the app asked for that screen last; screens asked for before it are dropped (the home top bar's
     * unread count is not served and opens the error screen).
     */
    static boolean startedLast(Class<?> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next = app.peekNextStartedActivity();
        // Intents for other screens ahead in the queue are taken off and dropped; the match is
        // only peeked, so it stays first in the queue, and an empty queue gives false so waitUntil
        // polls again.
        while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
            app.getNextStartedActivity();
            next = app.peekNextStartedActivity();
        }
        return next != null;
    }

    static OrderPayActivity submit(SubmitOrderActivity submit, String remark) {
        ((EnhancedItem) submit.findViewById(R.id.remarkItem)).editText.setText(remark);
        submit.findViewById(R.id.submitButton).performClick();
        waitUntil("the pay screen", () -> startedLast(OrderPayActivity.class));
        return startNext(OrderPayActivity.class);
    }

    static JsonObject order() {
        // the seed holds 4 orders of buyer02 (stubs/server/data/myorders.json); the new one comes after them
        assertEquals("one new order", 5, server.db.getAsJsonArray("orders").size());
        // Index 4 is the fifth order, the one added after the seed.
        JsonObject order = server.db.getAsJsonArray("orders").get(4).getAsJsonObject();
        assertEquals(2, order.get("memberId").getAsInt());
        return order;
    }

    static String right(SubmitOrderActivity submit, int item) {
        return ((EnhancedItem) submit.findViewById(item)).rightTv.getText().toString();
    }

    static void choose(OrderPayActivity pay, int row) {
        RecyclerView list = pay.findViewById(R.id.rv_order_pay);
        // Rows are taken by child index, so they must be laid out on screen.
        list.getChildAt(row).performClick();
    }

    @Test
    public void settlingAndSubmittingWithARemark() {
        SubmitOrderActivity submit = settle();
        // The contact, phone, address and both settled goods must all show.
        for (String text : new String[]{"李店长", "13800000002", "上海市徐汇区漕溪路 200 号康泰大药房二店", "感冒灵颗粒", "感冒家庭装"}) {
            assertTrue(text, showsText(submit, text));
        }
        assertEquals("the area once", "上海市徐汇区漕溪路 200 号康泰大药房二店", submit.mViewDataBinding.addressText.getText().toString());
        // The three right texts add up to the total: 55.50 − 5.90 + 10.00 = 59.60, which is also
        // the stored amount checked below.
        assertEquals("¥55.50", right(submit, R.id.couponItem));
        assertEquals("-¥5.90", right(submit, R.id.invoiceItem));
        assertEquals("¥10.00", right(submit, R.id.paymentItem));
        assertEquals("¥59.60", ((TextView) submit.findViewById(R.id.totalText)).getText().toString());
        submit(submit, "周五前送达");
        JsonObject order = order();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("周五前送达", order.get("buyerMemo").getAsString());
        assertEquals(59.6, order.get("amount").getAsDouble(), 0.001);
        assertEquals(2, order.getAsJsonArray("items").size());
        // Items 1 and 3, the two settled, leave the cart, while 2 and 4 stay.
        assertEquals("[2, 4]", CartTest.serverCart(2).keySet().toString());
    }

    /** 4 packages: 122.00 at list prices, 10.00 off as a package, 10.00 by the coupon (100.00 off 10), freight 10.00. */
    @Test
    public void buyingAPackageNowTakesTheMembersCoupon() {
        // The coupon goes into the server's db before login, and this same object is read back at
        // the end, so the test passes only if the server sets isUsed on that stored object.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("memberId", 2);
        coupon.addProperty("couponId", 1);
        coupon.addProperty("isUsed", false);
        server.db.getAsJsonArray("memberCoupons").add(coupon);
        CartTest.login();
        // Opens the detail screen of package 1 directly, without going through the cart.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity.class).putExtra("PACKAGE_ID", 1);
        PackageDetailActivity detail = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        waitUntil("the package", () -> detail.findViewById(R.id.tv_bug_right_now).isShown());
        // tapTopBar runs a second of fake time first, so this tap right after setup is not
        // dropped.
        CartTest.tapTopBar(detail.findViewById(R.id.tv_bug_right_now));
        Dialog spec = ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_text)).setText("4");
        CartTest.tapTopBar(spec.findViewById(R.id.tv_confirm));
        waitUntil("the submit screen", () -> startedLast(SubmitOrderActivity.class));
        SubmitOrderActivity submit = startNext(SubmitOrderActivity.class);
        // 122.00 − 20.00 + 10.00 freight gives the 112.00 total.
        assertEquals("¥122.00", right(submit, R.id.couponItem));
        assertEquals("-¥20.00", right(submit, R.id.invoiceItem));
        assertEquals("¥112.00", ((TextView) submit.findViewById(R.id.totalText)).getText().toString());
        submit(submit, "无");
        assertEquals(4, order().getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertTrue(coupon.get("isUsed").getAsBoolean());
        // Buying now leaves all 4 seed cart lines in place.
        assertEquals(4, CartTest.serverCart(2).size());
    }

    @Test
    public void theRemarkIsRequiredWhenTheShopSaysSo() {
        SubmitOrderActivity submit = settle();
        // With no remark set, the shop's rule stops the tap before any order/submit call.
        submit.findViewById(R.id.submitButton).performClick();
        assertEquals("请填写订单备注", CartTest.toast());
        assertFalse(server.calls.toString().contains("order/submit"));
    }

    @Test
    public void cashOnDeliveryLeadsToTheSuccessScreen() {
        OrderPayActivity pay = submit(settle(), "无");
        // Row 2 asks in a dialog before going on.
        choose(pay, 2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(showsText(confirm.getWindow().getDecorView(), "选择货到付款，收货时再付款"));
        ((TextView) confirm.findViewById(R.id.btn_negative)).performClick();
        // Tapping this dialog's negative button goes on to the success screen and leaves the order
        // at status 2.
        waitUntil("the success screen", () -> startedLast(PaySuccessActivity.class));
        PaySuccessActivity success = startNext(PaySuccessActivity.class);
        assertTrue(showsText(success, "支付成功"));
        assertEquals(2, order().get("status").getAsInt());
    }

    @Test
    public void weChatAndAlipayComeBackUnpaid() {
        OrderPayActivity pay = submit(settle(), "无");
        // Row 0 fails with the no-WeChat hint and row 1 with a failed Alipay result; each still
        // records a payment, and the order stays at status 1.
        choose(pay, 0);
        waitUntil("the WeChat hint", () -> CartTest.toast().equals("未安装微信或微信版本过低"));
        choose(pay, 1);
        waitUntil("the Alipay result", () -> CartTest.toast().equals("支付失败"));
        assertEquals(1, order().get("status").getAsInt());
        List<String> payments = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonArray("payments")) {
            JsonObject payment = e.getAsJsonObject();
            // order() runs again for each payment, so it re-checks that the db holds exactly one
            // new order.
            if (payment.get("orderId").equals(order().get("id"))) payments.add(payment.get("paymentMethod").getAsString());
        }
        assertEquals("[wexpayMobilePaymentPlugin, alipayMobilePaymentPlugin]", payments.toString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void leavingThePayScreenAsksFirst() {
        OrderPayActivity pay = submit(settle(), "无");
        TopBarView bar = find(pay.getWindow().getDecorView(), TopBarView.class);
        // The first left child of the top bar is tapped twice, and tapTopBar spaces the taps so
        // the second is not dropped.
        CartTest.tapTopBar(bar.leftLayout.getChildAt(0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(showsText(ask.getWindow().getDecorView(), "订单还未支付，确定要离开吗？"));
        // The negative button keeps the pay screen open, while the positive one below finishes it.
        ask.findViewById(R.id.btn_negative).performClick();
        assertFalse(pay.isFinishing());
        CartTest.tapTopBar(bar.leftLayout.getChildAt(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(pay.isFinishing());
    }
}
