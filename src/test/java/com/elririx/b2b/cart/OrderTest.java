package com.elririx.b2b.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.EnhancedItem;
import com.calmero.lib.ui.bar.TopBarView;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.OrderPayActivity;
import com.elririx.b2b.activity.PaySuccessActivity;
import com.elririx.b2b.activity.SubmitOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settle the checked cart lines, submit the order and pay it. */
public class OrderTest extends ShopTestBase {

    /** Checks 感冒灵颗粒 (2 at the special price 10.80) and the package 感冒家庭装, settles them. */
    static SubmitOrderActivity settle() {
        MainActivity main = CartTest.openCart();
        CartTest.row(main, "感冒灵颗粒").findViewById(R.id.cb_check_one).performClick();
        CartTest.row(main, "感冒家庭装").findViewById(R.id.cb_check_group).performClick();
        main.findViewById(R.id.tv_function).performClick();
        waitUntil("the pre-treatment", () -> server.calls.toString().contains("pretreatment"));
        waitUntil("the submit screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return startNext(SubmitOrderActivity.class);
    }

    static OrderPayActivity submit(SubmitOrderActivity submit, String remark) {
        ((EnhancedItem) submit.findViewById(R.id.remarkItem)).editText.setText(remark);
        submit.findViewById(R.id.submitButton).performClick();
        waitUntil("the pay screen", () -> submit.isFinishing());
        return startNext(OrderPayActivity.class);
    }

    static JsonObject order() {
        JsonObject order = server.db.getAsJsonArray("orders").get(server.db.getAsJsonArray("orders").size() - 1).getAsJsonObject();
        assertEquals("the last order is buyer01's new one", 1, order.get("memberId").getAsInt());
        return order;
    }

    static void choose(OrderPayActivity pay, int row) {
        RecyclerView list = pay.findViewById(R.id.rv_order_pay);
        list.getChildAt(row).performClick();
    }

    @Test
    public void settlingAndSubmittingWithARemark() {
        SubmitOrderActivity submit = settle();
        for (String text : new String[]{"王店长", "13800000001", "上海市浦东新区张江路 100 号康泰大药房", "感冒灵颗粒", "感冒家庭装"}) {
            assertTrue(text, showsText(submit, text));
        }
        assertEquals("¥55.50", ((EnhancedItem) submit.findViewById(R.id.couponItem)).rightTv.getText().toString());
        assertEquals("-¥5.90", ((EnhancedItem) submit.findViewById(R.id.invoiceItem)).rightTv.getText().toString());
        assertEquals("¥10.00", ((EnhancedItem) submit.findViewById(R.id.paymentItem)).rightTv.getText().toString());
        assertEquals("¥59.60", ((TextView) submit.findViewById(R.id.totalText)).getText().toString());
        submit(submit, "周五前送达");
        JsonObject order = order();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("周五前送达", order.get("buyerMemo").getAsString());
        assertEquals(59.6, order.get("amount").getAsDouble(), 0.001);
        assertEquals(2, order.getAsJsonArray("items").size());
        assertEquals("[2, 4]", CartTest.serverCart(1).keySet().toString());
    }

    @Test
    public void theRemarkIsRequiredWhenTheShopSaysSo() {
        SubmitOrderActivity submit = settle();
        submit.findViewById(R.id.submitButton).performClick();
        assertEquals("请填写订单备注", CartTest.toast());
        assertFalse(server.calls.toString().contains("order/submit"));
    }

    @Test
    public void cashOnDeliveryLeadsToTheSuccessScreen() {
        OrderPayActivity pay = submit(settle(), "无");
        choose(pay, 2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(showsText(confirm.getWindow().getDecorView(), "选择货到付款，收货时再付款"));
        ((TextView) confirm.findViewById(R.id.btn_negative)).performClick();
        waitUntil("the success screen", () -> pay.isFinishing());
        PaySuccessActivity success = startNext(PaySuccessActivity.class);
        assertTrue(showsText(success, "支付成功"));
        assertEquals(2, order().get("status").getAsInt());
    }

    @Test
    public void weChatAndAlipayComeBackUnpaid() {
        OrderPayActivity pay = submit(settle(), "无");
        choose(pay, 0);
        waitUntil("the WeChat hint", () -> CartTest.toast().equals("未安装微信或微信版本过低"));
        choose(pay, 1);
        waitUntil("the Alipay result", () -> CartTest.toast().equals("支付失败"));
        assertEquals(1, order().get("status").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void leavingThePayScreenAsksFirst() {
        OrderPayActivity pay = submit(settle(), "无");
        TopBarView bar = find(pay.getWindow().getDecorView(), TopBarView.class);
        CartTest.tapTopBar(bar.leftLayout.getChildAt(0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(showsText(ask.getWindow().getDecorView(), "订单还未支付，确定要离开吗？"));
        ask.findViewById(R.id.btn_negative).performClick();
        assertFalse(pay.isFinishing());
        CartTest.tapTopBar(bar.leftLayout.getChildAt(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(pay.isFinishing());
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
