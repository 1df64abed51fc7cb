/*
 * Robolectric tests of buyer02's order detail screen and of the actions it offers for each status.
 * openOrder reuses MyOrdersTest's helpers to tap one order's row, then waits until the detail
 * shows that order's number. Each test acts through the detail's text buttons and dialogs, then
 * checks both the screen and the fake server, either its JSON store server.db (orders, carts) or
 * its recorded server.calls. Some tests change that store: confirming receipt sets the order's
 * status to 5, and buying again adds lines to the cart.
 */
package com.elririx.b2b.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.LogisticsActivity;
import com.elririx.b2b.activity.MyOrdersActivity;
import com.elririx.b2b.activity.OrderDetailActivity;
import com.elririx.b2b.activity.OrderPayActivity;
import com.elririx.b2b.entity.ConfirmSubmitOrderInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The order detail and its actions by status: copy, price intro, pay, confirm receipt, buy again, logistics. */
public class OrderDetailTest extends ShopTestBase {

    /** Opens the order from the all-orders tab of buyer02. */
    static OrderDetailActivity openOrder(String sn) {
        MyOrdersActivity orders = MyOrdersTest.openOrders();
        // All four rows must be loaded before the search. scrollToText then brings the wanted row
        // on screen, because getChildCount counts only the row views currently laid out.
        waitUntil("all orders", () -> MyOrdersTest.listed(orders).size() == 4);
        RecyclerView list = MyOrdersTest.list(orders);
        assertTrue(scrollToText(list, sn));
        // Checks only the attached rows and clicks the inner layout of the row that shows sn,
        // rather than the row view itself.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), sn)) list.getChildAt(i).findViewById(R.id.my_order_rv_inside_layout).performClick();
        }
        OrderDetailActivity detail = startNext(OrderDetailActivity.class);
        // Waiting for the number label, a fixed prefix followed by sn, confirms that the detail
        // loaded this order and not an earlier one.
        waitUntil("the order " + sn, () -> showsText(detail, "订单编号：" + sn));
        return detail;
    }

    /**
     * Linear search of the server's orders array by numeric id. It throws an AssertionError when
     * no order has that id.
     */
    static JsonObject order(int id) {
        for (JsonElement e : server.db.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    @Test
    public void theDetailShowsTheOrderAndPaysAnUnpaidOne() {
        OrderDetailActivity detail = openOrder(MyOrdersTest.SN[0]);
        // Each text doubles as its assertion's message, so a failure names the text that is
        // missing.
        for (String text : new String[]{"等待买家付款", "李店长", "对乙酰氨基酚片", "共2件商品", "合计：¥23.00", "立即付款"}) {
            assertTrue(text, showsText(detail, text));
        }
        // An unpaid order offers no logistics button.
        assertFalse(showsText(detail, "查看物流"));
        click(detail.getWindow().getDecorView(), "复制");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the order number on the clipboard.
        assertEquals(MyOrdersTest.SN[0], clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.getWindow().getDecorView(), "立即付款");
        OrderPayActivity pay = startNext(OrderPayActivity.class);
        // The pay screen receives the order as a ConfirmSubmitOrderInfo under the PARAMS_1 extra,
        // and its id 1 is that of SN[0].
        assertEquals(1, ((ConfirmSubmitOrderInfo) pay.getIntent().getParcelableExtra("PARAMS_1")).getOrderId());
    }

    @Test
    public void confirmingReceiptFinishesTheOrder() {
        OrderDetailActivity detail = openOrder(MyOrdersTest.SN[2]);
        click(detail.getWindow().getDecorView(), "确认收货");
        // Confirming receipt first shows a question dialog. The click on btn_negative goes ahead
        // with the receipt, as the status change that follows shows.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(showsText(ask.getWindow().getDecorView(), "确认已收到货物吗？"));
        ask.findViewById(R.id.btn_negative).performClick();
        waitUntil("the done order", () -> showsText(detail, "交易成功"));
        // Order id 3 is SN[2]. Its stored status becomes 5, and the finished order then offers
        // buying again.
        assertEquals(5, order(3).get("status").getAsInt());
        assertTrue(showsText(detail, "再次购买"));
    }

    @Test
    public void buyingAgainPutsTheItemsBackIntoTheCart() {
        OrderDetailActivity detail = openOrder(MyOrdersTest.SN[3]);
        assertTrue(showsText(detail, "交易成功"));
        // Tapping the discount row expands the breakdown with its line and amount.
        click(detail.getWindow().getDecorView(), "优惠金额");
        waitUntil("the discount breakdown", () -> showsText(detail, "特价优惠") && showsText(detail, "-¥3.4"));
        // Tapping the deal price opens an intro dialog that compares the original price 12.50 with
        // the deal price 10.80.
        click(detail.getWindow().getDecorView(), "¥10.80");
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(showsText(intro.getWindow().getDecorView(), "原价¥12.50，成交价¥10.80"));
        // Dismissed so that the next click lands on the detail and not on the dialog.
        intro.dismiss();
        click(detail.getWindow().getDecorView(), "再次购买");
        // buyer02's seed cart holds 2 of goods 101 and no 107; the order had 2 of 101 and 1 of 107
        JsonObject cart = server.db.getAsJsonArray("carts").get(1).getAsJsonObject();
        // Carts index 1 is buyer02's cart, checked by its memberId 2.
        assertEquals(2, cart.get("memberId").getAsInt());
        // Waits both for the recorded repurchase call and for the new line of goods 107 with
        // quantity 1.
        waitUntil("the cart filled", () -> server.calls.toString().contains("order/repurchase") && lines(cart).contains("{\"goodsId\":107,\"quantity\":1}"));
        // Goods 101 merges into the existing line, 2 + 2 = 4, and that line stays first.
        assertTrue(lines(cart).startsWith("[{\"goodsId\":101,\"quantity\":4},"));
    }

    /**
     * Keeps only goodsId and quantity from each cart item, so the string comparisons ignore any
     * other fields. Gson's JsonObject keeps insertion order, so goodsId always comes before
     * quantity in the output.
     */
    static String lines(JsonObject cart) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject line = new JsonObject();
            line.add("goodsId", e.getAsJsonObject().get("goodsId"));
            line.add("quantity", e.getAsJsonObject().get("quantity"));
            out.add(line);
        }
        return out.toString();
    }

    @Test
    public void logisticsShowsTheTrackingSteps() {
        // SN[2] is the shipping order, whose detail offers the logistics button.
        OrderDetailActivity detail = openOrder(MyOrdersTest.SN[2]);
        click(detail.getWindow().getDecorView(), "查看物流");
        LogisticsActivity logistics = startNext(LogisticsActivity.class);
        // Waits for one tracking step to appear, then checks the carrier, tracking number, another
        // step and a step time.
        waitUntil("the steps", () -> showsText(logistics, "顺丰速运已收取快件"));
        for (String text : new String[]{"顺丰速运", "SF1402365987412", "快件已到达徐汇漕溪路营业点", "2026-12-12 09:30:00"}) {
            assertTrue(text, showsText(logistics, text));
        }
    }
}
