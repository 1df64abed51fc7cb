/*
 * Robolectric tests of the procurement flow, run while logged out: external goods are searched and
 * picked on the goods list, the purchase list is edited, and generating the purchase order asks
 * for a login first. Picks travel from ProcurementGoodsListActivity to ProcurementActivity, and
 * changes come back as activity results that the tests hand over themselves with receiveResult.
 * Outcomes are checked on the screens, in toasts and in the fake server's purchaseOrders array.
 */
package com.elririx.b2b.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.DisplayImageActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.ProcurementActivity;
import com.elririx.b2b.activity.ProcurementGoodsListActivity;
import com.elririx.b2b.widget.ProcurementNumView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.session.LoginManager;

/** Procurement: external goods searched and picked, the purchase list edited, the purchase order generated. */
public class ProcurementTest extends ShopTestBase {

    @Before
    public void loggedOut() {
        // Every test starts logged out, so generating an order has to ask for a login.
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void searchSelectAndOpenThePictures() {
        ProcurementGoodsListActivity list = Home.open("采购清单", ProcurementGoodsListActivity.class, "医用外科口罩");
        EditText search = Home.editText(list);
        search.setText("石药");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The search has applied once a goods from outside the results disappears; only then is
        // the expected goods checked.
        waitUntil("the goods of the maker", () -> !showsText(list, "医用外科口罩"));
        assertTrue(showsText(list, "阿莫西林胶囊"));

        // Picking a goods raises the bottom count to 1 and switches the row's button to 删除.
        Home.row(Home.rows(list), "阿莫西林胶囊").findViewById(R.id.goods_operation_tv).performClick();
        ProcurementNumView count = find(list.getWindow().getDecorView(), ProcurementNumView.class);
        assertTrue(showsText(count, "1"));
        waitUntil("the row turns to 删除", () -> showsText(Home.row(Home.rows(list), "阿莫西林胶囊"), "删除"));

        Home.row(Home.rows(list), "阿莫西林胶囊").findViewById(R.id.goods_image_iv).performClick();
        DisplayImageActivity images = startNext(DisplayImageActivity.class);
        // The image viewer opens on the first of two pictures.
        assertTrue(showsText(images, "1/2"));
    }

    /** After a visit to the purchase list, a quantity changed in the goods list is the one the purchase list shows next. */
    @Test
    public void aQuantityChangedAfterAVisitToThePurchaseListReachesIt() {
        ProcurementGoodsListActivity list = Home.open("采购清单", ProcurementGoodsListActivity.class, "医用外科口罩");
        Home.row(Home.rows(list), "阿莫西林胶囊").findViewById(R.id.goods_operation_tv).performClick();
        find(list.getWindow().getDecorView(), ProcurementNumView.class).performClick();
        ProcurementActivity purchase = startNext(ProcurementActivity.class);
        purchase.onBackPressed();
        Parcel parcel = Parcel.obtain(); // the system hands the result over as a parcel
        shadowOf(purchase).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Returns the purchase screen's result to the goods list together with the purchase
        // screen's own start intent and result code, as the system would.
        shadowOf(list).receiveResult(purchase.getIntent(), shadowOf(purchase).getResultCode(), Intent.CREATOR.createFromParcel(parcel));

        // Raises the quantity to 2 after the round trip; reopening the purchase list must then
        // show 2.
        Home.row(Home.rows(list), "阿莫西林胶囊").findViewById(R.id.btn_add).performClick();
        find(list.getWindow().getDecorView(), ProcurementNumView.class).performClick();
        ProcurementActivity again = startNext(ProcurementActivity.class);
        EditText quantity = Home.row(again.findViewById(R.id.rv_goods), "阿莫西林胶囊").findViewById(R.id.et_text);
        assertEquals("2", quantity.getText().toString());
    }

    @Test
    public void editTheListAndGenerateThePurchaseOrderAfterLogin() {
        ProcurementGoodsListActivity list = Home.open("采购清单", ProcurementGoodsListActivity.class, "医用外科口罩");
        for (String name : new String[] {"阿莫西林胶囊", "头孢克肟分散片", "医用外科口罩"}) {
            Home.row(Home.rows(list), name).findViewById(R.id.goods_operation_tv).performClick();
        }
        find(list.getWindow().getDecorView(), ProcurementNumView.class).performClick();
        ProcurementActivity purchase = startNext(ProcurementActivity.class);
        RecyclerView rows = purchase.findViewById(R.id.rv_goods);
        assertTrue(showsText(purchase, "共3种商品"));

        // Manage mode makes tv_function delete the chosen lines, which brings the count from 3 to
        // 2. The second tv_manage click leaves manage mode again.
        purchase.findViewById(R.id.tv_manage).performClick();
        Home.row(rows, "医用外科口罩").findViewById(R.id.procurement_choose_iv).performClick();
        purchase.findViewById(R.id.tv_function).performClick();
        assertTrue(showsText(purchase, "共2种商品"));
        waitUntil("the line is gone", () -> !showsText(rows, "医用外科口罩"));
        purchase.findViewById(R.id.tv_manage).performClick();

        // Two adds take 阿莫西林胶囊 from 1 to 3. cb_bottom then selects every line, and tv_function
        // tries to generate the order.
        Home.row(rows, "阿莫西林胶囊").findViewById(R.id.btn_add).performClick();
        Home.row(rows, "阿莫西林胶囊").findViewById(R.id.btn_add).performClick();
        purchase.findViewById(R.id.cb_bottom).performClick();
        purchase.findViewById(R.id.tv_function).performClick();

        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("logged out, generating asks for login", LoginActivity.class.getName(), asked.getComponent().getClassName());
        // The login screen is built from the intent that was asked for, filled in and submitted.
        // Once it finishes, the controller takes it through pause, stop and destroy.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, asked).setup();
        ((EditText) login.get().findViewById(R.id.accountInput)).setText("buyer01");
        ((EditText) login.get().findViewById(R.id.passwordInput)).setText("Buyer#2026");
        login.get().findViewById(R.id.submitButton).performClick();
        waitUntil("the login screen to close", () -> login.get().isFinishing());
        login.pause().stop().destroy();
        assertFalse("a login only ends the wait", server.db.has("purchaseOrders"));
        // A value typed into a focused field is set right before generating, so the order must
        // pick it up without the field losing focus.
        EditText typed = Home.row(rows, "头孢克肟分散片").findViewById(R.id.et_text);
        typed.requestFocus();
        typed.setText("2"); // still in the field when the order is made
        purchase.findViewById(R.id.tv_function).performClick();
        waitUntil("the purchase order", () -> server.db.has("purchaseOrders"));
        JsonObject order = server.db.getAsJsonArray("purchaseOrders").get(0).getAsJsonObject();
        assertEquals(1, order.get("memberId").getAsInt());
        JsonArray lines = order.getAsJsonArray("lines");
        assertEquals(2, lines.size());
        assertEquals(1, lines.get(0).getAsJsonObject().get("goodsExternalId").getAsInt());
        assertEquals(3, lines.get(0).getAsJsonObject().get("quantiy").getAsInt());
        // After the hint dialog, the ordered lines are removed and the list shows its empty text.
        waitUntil("the hint", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "采购单已生成"));
        assertTrue("the ordered lines leave the list", showsText(purchase, "采购单里还没有商品"));

        // Generating again with nothing left only shows a toast.
        purchase.findViewById(R.id.tv_function).performClick();
        assertEquals("nothing left to order", "请先选择商品", Home.toast());

        purchase.onBackPressed();
        // This time the result intent is handed over directly, without a parcel. The goods list
        // then clears its picks: the row shows 加入 again and the count is hidden.
        shadowOf(list).receiveResult(purchase.getIntent(), shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
        waitUntil("the goods no longer picked", () -> showsText(Home.row(Home.rows(list), "阿莫西林胶囊"), "加入"));
        assertEquals("no count on the purchase list button", View.INVISIBLE, list.findViewById(R.id.tv_procurement_num).getVisibility());
    }
}
